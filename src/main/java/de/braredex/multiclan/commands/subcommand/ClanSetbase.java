/*
 * Lets a rank 2 clan member set the clan base to their current location. The new base is written
 * both to the cached ClanInfos and, through setDatabaseClanBase, to storage, all on the calling
 * thread before the confirmation is sent. Lower ranks get lowRank, and players outside a clan get
 * isNotInClan.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.language.Language;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;

public class ClanSetbase implements ClanCommand {

	
	
	@Override
	public boolean onCommand(Player p, String[] args) {
		
		if (p.hasPermission("multiclan.member.setbase")) {

			if (args.length == 1) {

				if (MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {

					String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());

					ClanInfos ci = MultiClan.getInstance().getClanManager().getClan().get(clan);
					
					int rank = MultiClan.getInstance().getClanManager().getPlayerRank(p, clan);
					
					if(rank >= 2) {
					
						// Setting the cached object as well as the database means the in-memory
						// clan shows the new base without being reloaded.
						ci.setBase(p.getLocation());
						MultiClan.getInstance().getClanManager().setDatabaseClanBase(clan, p.getLocation());

						new MessageAPI(Language.CLAN_BASE_SET).sendMessage(p);
						return true;
					}
					
					new MessageAPI("clan.clan.lowRank").sendMessage(p);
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
