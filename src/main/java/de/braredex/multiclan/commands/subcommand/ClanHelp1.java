/*
 * Shows a help page picked by number; only the form with exactly two arguments gets past the count
 * check.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;

/**
 * ClanHelp1
 * 
 * /clan help
 * 
 * /clan ?
 * 
 * /clan help [1/2/3]
 * 
 *
 */
public class ClanHelp1 implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		if (!p.hasPermission("multiclan.member.help")) {
			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}
		if (args.length != 2) {
			new MessageAPI("help").sendMessage(p);
			return false;
		}
		try {
			int help = Integer.valueOf(args[1]);
			// Page 1 returns false without sending anything. Pages 2 and 3 send their message and
			// return true. Any other number falls through to return false.
			if (help == 1) {
				return false;
			}
			if (help == 2) {
				new MessageAPI("help2").sendMessage(p);
				return true;
			}
			if (help == 3) {
				new MessageAPI("help3").sendMessage(p);
				return true;
			}
		} catch (NumberFormatException e) {
			new MessageAPI("help").sendMessage(p);
			return false;
		}
		return false;
	}
}
