/*
 * Shows the level help message to players holding multiclan.member.level and the permission
 * message to everyone else; arguments are ignored and both paths return true.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.language.Language;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;

public class ClanLevel implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {

		if (p.hasPermission("multiclan.member.level")) {

			new MessageAPI(Language.CLAN_COMMAND_LEVEL).sendMessage(p);
			return true;
		} else {

			new MessageAPI(Language.CLAN_PERMISSIONS).sendMessage(p);
			return true;
		}
	}

}
