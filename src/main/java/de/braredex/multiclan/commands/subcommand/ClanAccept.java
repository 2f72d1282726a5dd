/*
 * Handles a player accepting a clan invitation. After the permission check, the command needs
 * exactly two arguments and the player must be in no clan. The invitation map, keyed by the
 * lower-cased clan name, must also hold this very player. Any failed check sends a message and
 * ends the command. The join itself and the notice to the clan's online members run in an
 * asynchronous scheduler task.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * ClanAccept
 * 
 * /clan accept <Clan>
 * 
 *
 */
public class ClanAccept implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		if (!p.hasPermission("multiclan.member.accept")) {
			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}
		if (args.length == 2) {
			final String invite = args[1];
			if (MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
				new MessageAPI("clan.member.isInClan").sendMessage(p);
				return true;
			} else
			if (!MultiClan.getInstance().getClanManager().getClanInvitation().containsKey(invite.toLowerCase())) {
				new MessageAPI("clan.clan.noInvite").replace("%clan%", invite).sendMessage(p);
				return true;
			} else
			if (!MultiClan.getInstance().getClanManager().getClanInvitation().get(invite.toLowerCase()).equals(p)) {
				new MessageAPI("clan.clan.noInvite").replace("%clan%", invite).sendMessage(p);
				return true;
			}
			Bukkit.getScheduler().runTaskAsynchronously(MultiClan.getInstance(), new Runnable() {

				@Override
				public void run() {
					MultiClan.getInstance().getClanManager().joinClan(p, invite);
					for (Player player : MultiClan.getInstance().getClanManager().getOnlinePlayer(invite.toLowerCase())) {
						new MessageAPI("clan.clan.join").replace("%player%", p.getName()).sendMessage(player);
					}
				}
			});
		} else {
			new MessageAPI("help").sendMessage(p);
			return false;
		}
		return true;
	}
}
