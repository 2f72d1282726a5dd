/*
 * Lets a clan member withdraw the pending invitation their clan sent. The invitation map is keyed
 * by the lower-cased clan name and holds one player per clan. The sender is told who was
 * uninvited, the entry is removed, and the invited player, if non-null, is told which clan
 * withdrew.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;

/**
 * ClanCancel
 * 
 * /clan cancel
 * 
 *
 */
public class ClanCancel implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		if (!p.hasPermission("multiclan.member.cancel")) {
			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}
		if (args.length == 1) {
			if (!MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
				new MessageAPI("clan.member.isNotInClan").sendMessage(p);
				return true;
			} else {
				String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());
				if (!MultiClan.getInstance().getClanManager().getClanInvitation().containsKey(clan.toLowerCase())) {
					new MessageAPI("clan.clan.sendNoInvite").sendMessage(p);
					return true;
				} else {
					new MessageAPI("clan.clan.stopinvite").replace("%player%", MultiClan.getInstance().getClanManager().getClanInvitation().get(clan.toLowerCase()).getName()).sendMessage(p);
					// The target is read before the remove call, because after it the map no
					// longer holds the entry.
					Player target = MultiClan.getInstance().getClanManager().getClanInvitation().get(clan.toLowerCase());
					MultiClan.getInstance().getClanManager().getClanInvitation().remove(clan.toLowerCase());
					if (target != null) {
						ClanInfos ci = MultiClan.getInstance().getClanManager().getClan().get(clan);
						// The clan variable is reused for the display text (tag colour followed by
						// clan name), after it has served as the lookup key.
						clan = ci.getTagColor() + ci.getClan();
						new MessageAPI("clan.clan.stopinvitetarget").replace("%clan%", clan).sendMessage(target);
					}
				}
			}
		} else {
			new MessageAPI("help").sendMessage(p);
			return false;
		}		
		return true;
	}
}
