/*
 * Prints the clan list from getClanTop between fixed header and footer messages. Entries are
 * numbered from 1 in list order and show each clan's kills; an empty list prints the failed
 * message instead. The order comes entirely from getClanTop, since nothing is sorted here.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import java.util.List;

import org.bukkit.entity.Player;

public class ClanTop implements ClanCommand {
	
	@Override
	public boolean onCommand(Player p, String[] args) {
		
		if (p.hasPermission("multiclan.member.top")) {

			new MessageAPI("clan.clan.top.first").sendMessage(p);

			List<ClanInfos> top = MultiClan.getInstance().getClanManager().getClanTop();

			if (top.size() == 0) {

				new MessageAPI("clan.clan.top.failed").sendMessage(p);

			} else {

				int i = 1;

				for (ClanInfos clanInfos : top) {
					
					new MessageAPI("clan.clan.top.middle").replace("%place%", i + "")
							.replace("%clan%", clanInfos.getClan()).replace("%kills%", clanInfos.getKills() + "")
							.sendMessage(p);

					i++;
				}
			}
			
			new MessageAPI("clan.clan.top.end").sendMessage(p);
			return true;
		}
		
		new MessageAPI("clan.permissions").sendMessage(p);
		return true;
	}

}
