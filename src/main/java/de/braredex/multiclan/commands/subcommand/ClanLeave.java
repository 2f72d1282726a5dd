/*
 * Lets a clan member of rank 0 or 1 leave their clan. The online members are told of the departure
 * before removal. kickClan then removes the sender on an asynchronous scheduler task, so the
 * command returns true before the removal has completed.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ClanLeave implements ClanCommand {

	@Override
	public boolean onCommand(final Player p, String[] args) {

		if (p.hasPermission("multiclan.member.leave")) {

			if (args.length == 1) {

				if (MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {

					final String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());

					int rank = MultiClan.getInstance().getClanManager().getPlayerRank(p, clan);

					// Ranks above 1 fall through to mustBeMember, so a rank 2 member cannot leave
					// through this command.
					if (rank <= 1) {

						for (Player p1 : MultiClan.getInstance().getClanManager().getOnlinePlayer(clan)) {
									
									new MessageAPI("clan.clan.leave").replace("%player%", p.getName()).sendMessage(p1);
								}
								
								Bukkit.getScheduler().runTaskAsynchronously(MultiClan.getInstance(),new Runnable() {
									
									@Override
									public void run() {
										
										MultiClan.getInstance().getClanManager().kickClan(p.getName(), clan);
										
									}
								});

								return true;
					}

					new MessageAPI("clan.clan.mustBeMember").sendMessage(p);
					return true;
				}

				new MessageAPI("clan.member.isNotInClan").sendMessage(p);
				return true;
			}

			new MessageAPI("help").sendMessage(p);
			return false;
		}

		new MessageAPI("clan.permissions").sendMessage(p);
		return true;
	}

}
