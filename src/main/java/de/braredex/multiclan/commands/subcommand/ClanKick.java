/*
 * Handles the clan kick subcommand. After the permission, argument, membership, self-target and
 * rank checks, it looks up the named player among the sender's clan members. It removes them
 * through kickClan and then informs the kicked player, if online, and the remaining online
 * members. It returns false only on a wrong argument count.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanPlayer;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ClanKick implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		
		if(p.hasPermission("multiclan.member.kick")) {
			
			if(args.length == 2) {
				
				String player = args[1];
				
				if(MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
					
					if(!player.equalsIgnoreCase(p.getName())) {
						
						String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());
						
						int rank = MultiClan.getInstance().getClanManager().getPlayerRank(p, clan); 
						
						if(rank >= 1) {
							
							boolean inClan = false;
							
							// The scan compares names ignoring case. A rank 1 sender may only kick
							// rank 0 members, while a rank 2 sender can kick anyone except
							// themselves, since self-kicks were refused above.
							for(ClanPlayer cp : MultiClan.getInstance().getClanManager().getClan().get(clan).getPlayer()) {
								
								if(cp.getPlayer().equalsIgnoreCase(player)) {
									
									if(rank == 1 && cp.getRank() > 0) {
										
										new MessageAPI("clan.clan.lowRank").sendMessage(p);
										return true;
										
									}
									
									inClan = true;
								}
							}
							
							if(inClan) {
								
								// Runs on the calling thread, unlike the asynchronous kickClan in
								// ClanLeave, so the notices below are sent only after the removal
								// returns.
								MultiClan.getInstance().getClanManager().kickClan(player, clan);
								
								if(Bukkit.getPlayerExact(player) != null) {
									
									new MessageAPI("clan.clan.kicked").sendMessage(Bukkit.getPlayerExact(player));
								}
								
								for(Player p1 : MultiClan.getInstance().getClanManager().getOnlinePlayer(clan.toLowerCase())) {
									
									new MessageAPI("clan.clan.kickedclan").replace("%player%", player).sendMessage(p1);
								}
								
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
