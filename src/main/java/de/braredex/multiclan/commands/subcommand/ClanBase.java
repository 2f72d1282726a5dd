/*
 * Teleports a clan member to the clan's base. The player needs the permission, must give no extra
 * argument, must belong to a clan, must hold rank 1 or higher, and the clan must have a base set.
 * If any of these fails, a message is sent and the command ends.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.language.Language;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;

/**
 * ClanBase
 * 
 * /clan base
 * 
 *
 */
public class ClanBase implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		if (!p.hasPermission("multiclan.member.base")) {
			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}
		if (args.length == 1) {
			if (!MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
				new MessageAPI("clan.member.isNotInClan").sendMessage(p);
				return true;
			}
			String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());
			ClanInfos ci = MultiClan.getInstance().getClanManager().getClan().get(clan);
			int rank = MultiClan.getInstance().getClanManager().getPlayerRank(p, clan);
			// Rank 0 members are refused here, so only ranks from 1 upward reach the teleport.
			if (rank < 1) {
				new MessageAPI("clan.clan.lowRank").sendMessage(p);
				return true;
			}
			// A null base means none is set. This message takes a Language constant rather than a
			// key string.
			if (ci.getBase() == null) {
				new MessageAPI(Language.CLAN_BASE_NOTEXIST).sendMessage(p);
				return true;
			}
			MultiClan.getInstance().getClanManager().teleportClanBase(p, ci);
		} else {
			new MessageAPI("help").sendMessage(p);
			return false;
		}
		return true;
	}

}
