/*
 * Deletes a clan in one of two forms. With a clan name, the admin permission is needed and any
 * existing clan is deleted at once on the calling thread. Without a name, the member permission
 * and a rank of at least 2 in one's own clan are needed. In that case the clan's online members
 * are told first, and then the delete runs in an asynchronous task.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * ClanDelete
 * 
 * /clan delete
 * 
 * /clan delete <Clan>
 * 
 *
 */
public class ClanDelete implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		// Which permission is checked depends on the argument count, so any other count shows help
		// without a permission check.
		if (args.length == 2) {
			if (!p.hasPermission("multiclan.admin.delete")) {
				new MessageAPI("clan.permissions").sendMessage(p);
				return true;
			}
			String clan = args[1];
			if (MultiClan.getInstance().getClanManager().isClanExist(clan)) {
				// The confirmation goes only to the admin who ran the command; members of the
				// deleted clan get no message on this path.
				new MessageAPI("clan.clan.deleted").replace("%clan%", clan).sendMessage(p);
				MultiClan.getInstance().getClanManager().deleteClan(clan);
			} else {
				new MessageAPI("clan.clan.clannotexist").sendMessage(p);
			}
			return true;
		} else if (args.length == 1) {
			if (!p.hasPermission("multiclan.member.delete")) {
				new MessageAPI("clan.permissions").sendMessage(p);
				return true;
			}
			if (!MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
				new MessageAPI("clan.member.isNotInClan").sendMessage(p);
				return true;
			}
			final String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());
			int rank = MultiClan.getInstance().getClanManager().getPlayerRank(p, clan);
			if (rank < 2) {
				new MessageAPI("clan.clan.lowRank").sendMessage(p);
				return true;
			}
			Bukkit.getScheduler().runTaskAsynchronously(MultiClan.getInstance(), new Runnable() {

				@Override
				public void run() {
					for (Player p1 : MultiClan.getInstance().getClanManager().getOnlinePlayer(clan)) {
						new MessageAPI("clan.clan.deleted").replace("%clan%", clan).sendMessage(p1);
					}
					MultiClan.getInstance().getClanManager().deleteClan(clan);
				}
			});
			return true;
		} else {
			new MessageAPI("help").sendMessage(p);
			return false;
		}
	}

}
