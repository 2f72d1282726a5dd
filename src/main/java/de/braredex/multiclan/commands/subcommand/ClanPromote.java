/*
 * Raises a clan member's rank by one at the request of a rank 2 sender. After the permission,
 * argument, membership, self-target and rank checks, the target must be in the clan with a rank of
 * at most 1. The rank change and the announcement to online clan members run on an asynchronous
 * scheduler task. That task also builds the coloured rank name from the cached clan.rank settings.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanPlayer;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ClanPromote implements ClanCommand {

	@Override
	public boolean onCommand(final Player p, String[] args) {

		if (p.hasPermission("multiclan.member.promote")) {

			if (args.length == 2) {
				
				String player = args[1];
				
				if(MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
					
					if(!player.equalsIgnoreCase(p.getName())) {
						
						final String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());
						
						int rank = MultiClan.getInstance().getClanManager().getPlayerRank(p, clan); 
						
						if(rank >= 2) {
							
							if(MultiClan.getInstance().getClanManager().isInClan(clan, player)) {
								
								ClanPlayer cp = MultiClan.getInstance().getClanManager().getClanPlayer(clan, player);
								
								// Ranks 0 and 1 become 1 and 2; a target already above rank 1 gets
								// hasHighestRank.
								if(!(cp.getRank() > 1)) {
									
									final int promoterank = cp.getRank()+1;
									
									Bukkit.getScheduler().runTaskAsynchronously(MultiClan.getInstance(), new Runnable() {
										
										@Override
										public void run() {
											
											String rankname = "";
											
											// The clan is looked up again inside the task, so
											// setMemberRank receives whatever ClanInfos the map
											// holds when the task runs.
											MultiClan.getInstance().getClanManager().setMemberRank(player, MultiClan.getInstance().getClanManager().getClan().get(clan), promoterank);
											
											if(promoterank == 0) {
												
												// The colour and name settings are joined before '&'
												// codes are translated, so a colour setting such as
												// "&c" tints the rank name that follows it.
												rankname = ChatColor.translateAlternateColorCodes('&', MultiClan.getInstance().getConfigSettings()
														.getCachedSettings().get("clan.rank.member.color") + MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.member.name"));
												
											} else if(promoterank == 1) {
												
												rankname = ChatColor.translateAlternateColorCodes('&', MultiClan.getInstance().getConfigSettings()
														.getCachedSettings().get("clan.rank.mod.color") + MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.mod.name"));
												
											} else if(promoterank == 2) {
												
												rankname = ChatColor.translateAlternateColorCodes('&', MultiClan.getInstance().getConfigSettings()
														.getCachedSettings().get("clan.rank.owner.color") + MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.owner.name"));
												
											}
											
											for(Player player1 : MultiClan.getInstance().getClanManager().getOnlinePlayer(clan)) {
												
												new MessageAPI("clan.member.rangupdate").replace("%player%", player).replace("%rank%", rankname).sendMessage(player1);
											}
											
										}
									});

									return true;
								}
								
								new MessageAPI("clan.member.hasHighestRank").sendMessage(p);
								return true;
							}

							new MessageAPI("clan.clan.playernotinclan").sendMessage(p);
							return true;
						}
						
						new MessageAPI("clan.clan.lowRank").sendMessage(p);
						return true;
					}
					
					new MessageAPI("clan.member.sendToOtherPerson").sendMessage(p);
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
