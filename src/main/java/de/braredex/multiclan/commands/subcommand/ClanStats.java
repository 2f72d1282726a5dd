/*
 * Shows kills, deaths and the kill/death ratio for the sender's clan or for a clan named as the
 * second argument. As in ClanMember, a named clan not yet in the cached clan map is loaded on an
 * asynchronous task. If loadClan succeeds it is shown from that task; otherwise clannotexist is
 * sent. Any other argument count shows help and returns false.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ClanStats implements ClanCommand {

	@Override
	public boolean onCommand(final Player p, String[] args) {
		
		if (p.hasPermission("multiclan.member.stats")) {

			// Rejecting other argument counts up front means the two branches below cover every
			// remaining case.
			if (args.length != 1 && args.length != 2) {

				new MessageAPI("help").sendMessage(p);
				return false;
			}
			
			if (args.length == 1) {

				if (MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {

					String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());

					sendStatsMessage(p, clan);

				} else {

					new MessageAPI("clan.member.isNotInClan").sendMessage(p);
					return true;
				}


			} else if (args.length == 2) {

				final String clan = args[1].toLowerCase();

				if (!MultiClan.getInstance().getClanManager().getClan().containsKey(clan)) {
					
					Bukkit.getScheduler().runTaskAsynchronously(MultiClan.getInstance(), new Runnable() {
						
						@Override
						public void run() {
														
							if(MultiClan.getInstance().getClanManager().loadClan(clan)) {
								
								sendStatsMessage(p, clan);
								
							} else {
								
								new MessageAPI("clan.clan.clannotexist").sendMessage(p);
							}
							
						}
					});

				} else {

					sendStatsMessage(p, clan);
				}
			}
			
		} else {

			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}

		return true;
	}

	private void sendStatsMessage(Player p, String clan) {

		// Reads the counts from the cached ClanInfos, so the clan must already be in the map when
		// this runs.
		ClanInfos ci = MultiClan.getInstance().getClanManager().getClan().get(clan);
		
		int kills = ci.getKills();
		
		int deaths = ci.getDeaths();
		
		String kdr = getKDR(kills, deaths);
		   	
    	new MessageAPI("clan.clan.stats").replace("%clan%", ci.getClan()).replace("%kills%", kills+"")
    	.replace("%deaths%", deaths+"").replace("%kdr%", kdr).sendMessage(p);
    	
	}
	
	/**
	 * Returns "-" whenever there are no kills, otherwise the ratio as text; with no deaths the
	 * kill count itself is the ratio.
	 */
	private String getKDR(int kills, int deaths) {
		
   	 //Wenn kills 0 und deaths 0:
   	 if(kills == 0 && deaths == 0) {
   		 
   		 return "-";
   	 }

   	//Wenn kills 0 und deaths einen Wert haben:
   	if(kills == 0) {
   		
   		return "-";
   	}
   	
   	//Wenn kills einen Wert und deaths 0 haben:
   	if(deaths == 0) {
   		
  		// Dividing by 1 leaves the kill count unchanged, so 5 kills give "5.0".
  		double kdr = kills/1;
  		
  		String kds = kdr+"";
  		
  		if(kds.length() > 5) {
  			
  			kds = kds.substring(0, Math.max(4, kds.indexOf('.')));
  			
  		}
  		
  		return kds;
  	}
   	
  	//Wenn kills und deaths jeweils einen Wert haben:
  	double kdr = (double) kills/deaths;
  		
  	String kds = kdr+"";
  		
  	// Texts longer than five characters keep their first four, or all digits before the point.
  	// 7 kills and 3 deaths give 2.3333333333333335, shown as "2.33", while 1 and 2 give "0.5"
  	// unchanged and 10000 and 1 give "10000".
  	if(kds.length() > 5) {
  			
  		kds = kds.substring(0, Math.max(4, kds.indexOf('.')));
  			
  	}
  	
  	return kds;
  	
	}
	
}
