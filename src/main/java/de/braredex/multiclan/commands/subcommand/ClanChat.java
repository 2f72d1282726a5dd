/*
 * Sends a chat line to every online member of the sender's clan. Membership is checked before the
 * argument count. The words after the subcommand are joined into one message and placed into the
 * configured clan.chat template with the sender's rank colour and name. The '&' colour codes are
 * translated before sending.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * ClanChat
 * 
 * /clan chat <Message>
 * 
 *
 */
public class ClanChat implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		if (!p.hasPermission("multiclan.member.chat")) {
			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}
		if (!MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {
			new MessageAPI("clan.member.isNotInClan").sendMessage(p);
			return true;
		}
		if (args.length > 1) {
			String msg = "";
			for (int i = 1; i < args.length; i++) {
				msg += " " + args[i];
			}
			// Each word was given a leading space, so the first character is dropped; for the args
			// chat, hi, all the text " hi all" becomes "hi all".
			msg = msg.substring(1);
			String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());
			List<Player> player = MultiClan.getInstance().getClanManager().getOnlinePlayer(clan);
			String rankColor = MultiClan.getMultiClanAPI().getRankChatcolor(MultiClan.getMultiClanAPI().getRank(clan, p.getName()));
			String message = MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.chat");
			message = message.replace("%rank_color%", rankColor);
			message = message.replace("%player%", p.getName());
			message = message.replace("%message%", msg);
			for (Player clanPlayer : player) {
				clanPlayer.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			}
		} else {
			new MessageAPI("help").sendMessage(p);
			return false;
		}
		// After the message is sent the method returns false, just as the help branch does.
		return false;
	}
}
