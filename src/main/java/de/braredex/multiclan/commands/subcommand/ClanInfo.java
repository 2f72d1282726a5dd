/*
 * Tells the sender which clan an online player belongs to. The name in the second argument is
 * resolved with Bukkit.getPlayer. An offline name or a player in no clan gets a message; otherwise
 * the clan name from the membership map is sent.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * ClanInfo
 * 
 * Muss Spielername/Fullname sein z.B. /clan info [Playername].
 * 
 *
 */
public class ClanInfo implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		if (!p.hasPermission("multiclan.member.info")) {
			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}
		if (args.length == 2) {
			String player = args[1];
			if (Bukkit.getPlayer(player) == null) {
				new MessageAPI("clan.player.isOffline").replace("%player%", player).sendMessage(p);
				return true;
			} else
			if (!MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(Bukkit.getPlayer(player).getUniqueId())) {
				new MessageAPI("clan.player.isNotInClan").replace("%player%", player).sendMessage(p);
				return true;
			} else {
				String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(Bukkit.getPlayer(player).getUniqueId());
				// The %player% placeholder gets the name as the sender typed it, not the resolved
				// player's name.
				new MessageAPI("clan.clan.info").replace("%clan%", clan).replace("%player%", player).sendMessage(p);
			}
		} else {
			new MessageAPI("help").sendMessage(p);
			return false;
		}
		return true;
	}
}
