/*
 * Handles the clan invite subcommand. A clan member of rank 1 or higher can invite an online
 * player who is in no clan, provided the clan is below its member cap and has no pending
 * invitation. Each failed check sends its own language message and returns true; only a wrong
 * argument count returns false, after the help message. A successful invite stores the target in
 * the invitation map under the lower-cased clan name, then notifies the online clan members and
 * the target.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ClanInvite implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		
		if(p.hasPermission("multiclan.member.invite")) {
			
			if(args.length == 2) {
				
				String player = args[1];
				
				if(MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
					
					// Names are compared ignoring case, so "Steve" and "steve" both count as
					// inviting oneself.
					if(!player.equalsIgnoreCase(p.getName())) {
						
						String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());
						
						int rank = MultiClan.getInstance().getClanManager().getPlayerRank(p, clan);
						
						if(rank >= 1) {
							
							// The cached setting is stored as a string and parsed here, and the
							// member count must be strictly below it. With clan.maxMember "10", a
							// clan of 9 may invite, while a clan of 10 gets maxMemberReached.
							if(Integer.valueOf(MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.maxMember")) > MultiClan.getInstance().getClanManager().getClan().get(clan).getPlayer().size()) {
								
								if(Bukkit.getPlayer(player) != null) {
									
									Player target = Bukkit.getPlayer(player);
									
									if(!MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(target.getUniqueId())) {
										
										// The map is keyed by clan, not by target, so a clan holds
										// at most one pending invite at a time. A second invite is
										// refused with hasOtherInvite until that entry is removed.
										if(!MultiClan.getInstance().getClanManager().getClanInvitation().containsKey(clan.toLowerCase())) {
											
											MultiClan.getInstance().getClanManager().getClanInvitation().put(clan.toLowerCase(), target);
											
											ClanInfos ci = MultiClan.getInstance().getClanManager().getClan().get(clan);
											
											for(Player p1 : MultiClan.getInstance().getClanManager().getOnlinePlayer(clan)) {
												
												new MessageAPI("clan.clan.beInvited").replace("%player%", target.getName()).sendMessage(p1);
											}
											
											// From here on the clan variable holds the display
											// text, tag colour followed by clan name, used in the
											// target's message.
											clan = ci.getTagColor() + ci.getClan();
											
											new MessageAPI("clan.player.haveBeenInvited").replace("%clan%", clan).sendMessage(target);
											
											return true;
										}
										
										new MessageAPI("clan.player.hasOtherInvite").replace("%player%", target.getName()).sendMessage(p);
										return true;
										
									}
									
									new MessageAPI("clan.member.isOtherInClan").replace("%player%", target.getName()).sendMessage(p);
									return true;
								}
								
								new MessageAPI("clan.player.isOffline").replace("%player%", player).sendMessage(p);
								return true;
								
							}
							
							new MessageAPI("clan.clan.maxMemberReached").sendMessage(p);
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
