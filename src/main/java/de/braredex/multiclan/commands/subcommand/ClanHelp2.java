/*
 * Sends the second help page to a player who holds the help permission; arguments are ignored and
 * both paths return true.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;

/**
 * ClanHelp2
 * 
 * /clan help 2
 *
 */
public class ClanHelp2 implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		if (!p.hasPermission("multiclan.member.help")) {
			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}
		new MessageAPI("help2").sendMessage(p);
		return true;
	}
}
