/*
 * Creates a new clan, named by the second argument, for a player who is in no clan. The name's
 * length is checked against the clan.maxLengh setting and its characters are checked, both on the
 * calling thread. The duplicate check runs in an asynchronous task: first against the in-memory
 * clan map, then against the clan table in the database. The task ends by calling createClan.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * ClanCreate
 * 
 * /clan create <Clan>
 * 
 *
 */
public class ClanCreate implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		if (!p.hasPermission("multiclan.member.create")) {
			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}
		if (args.length == 2) {
			if (MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
				new MessageAPI("clan.member.isInClan").sendMessage(p);
				return true;
			} else {
				final String clan = args[1];
				// The setting is stored as a string, and a non-numeric value makes Integer.valueOf
				// throw NumberFormatException. With max 10, "Knights" (7 characters) passes and a
				// 13-character name is refused.
				Integer max = Integer.valueOf(MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.maxLengh"));
				if (max < clan.length()) {
					new MessageAPI("clan.clan.maxLengh").sendMessage(p);
					return true;
				}
				if (!isValid(clan)) {
					new MessageAPI("clan.clan.notValidChar").sendMessage(p);
					return true;
				}
				Bukkit.getScheduler().runTaskAsynchronously(MultiClan.getInstance(), new Runnable() {

					@Override
					public void run() {
						if (MultiClan.getInstance().getClanManager().getClan().containsKey(clan.toLowerCase())) {
							new MessageAPI("clan.clan.alreadyExistClan").sendMessage(p);
							return;
						}
						// The database query uses the name as typed, while the map lookup above
						// uses the lower-cased name.
						boolean clanExist = MultiClan.getInstance().getMySql().getMySqlQueryManager().getResult("SELECT name FROM clan WHERE name = ?", clan) != null;
						if (clanExist) {
							new MessageAPI("clan.clan.alreadyExistClan").sendMessage(p);
							return;
						}
						new MessageAPI("clan.clan.created").replace("%clan%", clan).sendMessage(p);
						MultiClan.getInstance().getClanManager().createClan(p, clan);
					}
				});
			}
		} else {
			new MessageAPI("help").sendMessage(p);
			return false;
		}
		return true;
	}

	
	/**
	 * isValid
	 * 
	 * Überprüft ob ein String ungültige Zeichen besitzt.
	 * 
	 * @param code
	 * @return true, wenn der String nur gültige Zeichen enthält
	 */
	public boolean isValid(String code) {
		// Only ASCII letters, digits, underscore and hyphen match. The star lets an empty string
		// match as well.
		return code.matches("[aAbBcCdDeEfFgGhHiIjJkKlLmMnNoOpPqQrRsStTuUvVwWxXyYzZ0123456789_-]*");
	}
}
