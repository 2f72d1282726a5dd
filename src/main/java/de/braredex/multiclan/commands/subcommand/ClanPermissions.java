/*
 * Shows the permissions help message to players holding multiclan.member.level, the same node
 * ClanLevel checks, and the permission message otherwise; arguments are ignored and both paths
 * return true.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.language.Language;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;

public class ClanPermissions implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		
		if (p.hasPermission("multiclan.member.level")) {

			new MessageAPI(Language.CLAN_COMMAND_PERMISSIONS).sendMessage(p);
			return true;
		} else {

			new MessageAPI(Language.CLAN_PERMISSIONS).sendMessage(p);
			return true;
		}
	}

}
