/*
 * Lowers a clan member's rank by one step. The caller needs the permission, membership in a clan
 * and a rank of at least 2. The target must be someone else in the same clan who is above rank 0.
 * The new rank is stored and announced to every online clan member from an asynchronous task. The
 * rank name comes from the settings: 0 is member, 1 is mod, 2 is owner.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.clan.ClanPlayer;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * ClanDemote
 * 
 * Playername muss gegeben sein z.B. /clan demote [Playername]
 * 
 *
 */
public class ClanDemote implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		if (!p.hasPermission("multiclan.member.demote")) {
			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}
		if (args.length == 2) {
			final String player = args[1];
			if (!MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
				new MessageAPI("clan.member.isNotInClan").sendMessage(p);
				return true;
			}
			// The name comparison ignores case, so typing one's own name in any case is refused.
			if (player.equalsIgnoreCase(p.getName())) {
				new MessageAPI("clan.member.sendToOtherPerson").sendMessage(p);
				return true;
			}
			String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());
			int rank = MultiClan.getInstance().getClanManager().getPlayerRank(p, clan);
			// Callers below rank 2 are refused, so only rank 2 or higher can demote.
			if (rank < 2) {
				new MessageAPI("clan.clan.lowRank").sendMessage(p);
				return true;
			}
			if (!MultiClan.getInstance().getClanManager().isInClan(clan, player)) {
				new MessageAPI("clan.clan.playernotinclan").sendMessage(p);
				return true;
			} else {
				ClanPlayer cp = MultiClan.getInstance().getClanManager().getClanPlayer(clan, player);
				//Rang darf nicht niedriger als 1 sein
				if (cp.getRank() < 1) {
					new MessageAPI("clan.member.hasLowestRank").sendMessage(p);
					return true;
				} else {
				// Worked through: a target at rank 2 becomes 1 and is announced with the mod name;
				// a target at rank 1 becomes 0 and gets the member name.
				final int demoterank = cp.getRank() - 1;
				Bukkit.getScheduler().runTaskAsynchronously(MultiClan.getInstance(), new Runnable() {

					@Override
					public void run() {
						// If the new rank is outside 0 to 2, for example 3 from a target at rank
						// 4, no branch matches and the announcement carries this empty rank name.
						String rankname = "";
						MultiClan.getInstance().getClanManager().setMemberRank(player, MultiClan.getInstance().getClanManager().getClan().get(clan), demoterank);
						//Wenn der Rang 0 erreicht hat wird er zu Mitglied umbenannt
						if (demoterank == 0) {
							// The colour setting and name setting are joined first, then '&' codes
							// are translated, so the colour applies to the name that follows it.
							rankname = ChatColor.translateAlternateColorCodes('&', MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.member.color") + MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.member.name"));
						} else
						//Wenn der Rang auf 1 erreicht hat wird er zu Moderator umbenannt
						if (demoterank == 1){
							rankname = ChatColor.translateAlternateColorCodes('&',MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.mod.color") + MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.mod.name"));
						} else
						//Wenn der Rang auf 2 erreicht hat wird er zu Owner umbenannt
						if (demoterank == 2) {
							rankname = ChatColor.translateAlternateColorCodes('&',MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.owner.color") + MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.owner.name"));
						}
						for (Player player1 : MultiClan.getInstance().getClanManager().getOnlinePlayer(clan)) {
							new MessageAPI("clan.member.rangupdate").replace("%player%", player).replace("%rank%", rankname).sendMessage(player1);
						}
					}
				});
			}
		}
		} else {
			new MessageAPI("help").sendMessage(p);
			return false;
		}
		return true;
	}
}
