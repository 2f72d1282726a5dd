/*
 * Lets an invited player turn down a clan invitation. It runs the same checks as accepting:
 * exactly two arguments, no current clan, and an invitation entry under the lower-cased clan name
 * that holds this player. All the work happens on the calling thread. The entry is removed, the
 * clan's online members are told who declined, and the player gets a confirmation.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;

/**
 * ClanDeny
 * 
 * /clan deny <Clan>
 * 
 *
 */
public class ClanDeny implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		if (!p.hasPermission("multiclan.member.deny")) {
			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}
		if (args.length == 2) {
			String invite = args[1];
			if (MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
				new MessageAPI("clan.member.isInClan").sendMessage(p);
				return true;
			} else
			if (!MultiClan.getInstance().getClanManager().getClanInvitation().containsKey(invite.toLowerCase())) {
				new MessageAPI("clan.clan.noInvite").replace("%clan%", invite).sendMessage(p);
				return true;
			} else
			if (!MultiClan.getInstance().getClanManager().getClanInvitation().get(invite.toLowerCase()).equals(p)) {
				new MessageAPI("clan.clan.noInvite").replace("%clan%", invite).sendMessage(p);
				return true;
			}
			MultiClan.getInstance().getClanManager().getClanInvitation().remove(invite.toLowerCase());
			// Online members are looked up by the lower-cased name, the same key form used for the
			// invitation map.
			for (Player p1 : MultiClan.getInstance().getClanManager().getOnlinePlayer(invite.toLowerCase())) {
				new MessageAPI("clan.clan.denyinviteclan").replace("%player%", p.getName()).sendMessage(p1);
			}
			new MessageAPI("clan.clan.denyinvite").replace("%clan%", invite).sendMessage(p);			
		} else {
			new MessageAPI("help").sendMessage(p);
			return false;
		}
		return true;
	}
}
