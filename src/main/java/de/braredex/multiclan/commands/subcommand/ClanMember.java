/*
 * Lists the members of the sender's own clan, or of a clan named as the second argument, grouped
 * by rank. A named clan missing from the cached clan map is loaded on an asynchronous task. If
 * loadClan reports success it is listed from that task; otherwise clannotexist is sent.
 * sendMemberMessage expects the clan to already be in that map.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.clan.ClanPlayer;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.utils.MessageAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ClanMember implements ClanCommand {

	@Override
	public boolean onCommand(final Player p, String[] args) {

		if (p.hasPermission("multiclan.member.member")) {

			if (args.length == 1) {

				if (MultiClan.getInstance().getClanManager().getClanPlayer().containsKey(p.getUniqueId())) {

					String clan = MultiClan.getInstance().getClanManager().getClanPlayer().get(p.getUniqueId());

					sendMemberMessage(p, clan);

					return true;
				}

				new MessageAPI("clan.member.isNotInClan").sendMessage(p);
				return true;

			} else if (args.length == 2) {

				final String clan = args[1].toLowerCase();

				if (!MultiClan.getInstance().getClanManager().getClan().containsKey(clan)) {
					
					// The command returns true right away; the listing or the error message
					// arrives later from the scheduler task.
					Bukkit.getScheduler().runTaskAsynchronously(MultiClan.getInstance(), new Runnable() {
						
						@Override
						public void run() {		
							
							if(MultiClan.getInstance().getClanManager().loadClan(clan)) {
								
								sendMemberMessage(p, clan);
								
							} else {
								
								new MessageAPI("clan.clan.clannotexist").sendMessage(p);
							}							
						}
					});

				} else {

					sendMemberMessage(p, clan);
				}

			} else {

				new MessageAPI("help").sendMessage(p);
				return false;
			}

		} else {

			new MessageAPI("clan.permissions").sendMessage(p);
			return true;
		}

		return true;
	}

	private void sendMemberMessage(Player p, String clan) {

		ClanInfos ci = MultiClan.getInstance().getClanManager().getClan().get(clan);
		
		List<ClanPlayer> list = ci.getPlayer();

		ArrayList<String> member = new ArrayList<String>();
		ArrayList<String> mods = new ArrayList<String>();
		ArrayList<String> owner = new ArrayList<String>();

		// Ranks 0, 1 and 2 go to the member, mod and owner lists; a member with any other rank is
		// left out of the output.
		for (ClanPlayer cp : list) {

			if (cp.getRank() == 0) {

				member.add(cp.getPlayer());

			} else if (cp.getRank() == 1) {

				mods.add(cp.getPlayer());

			} else if (cp.getRank() == 2) {

				owner.add(cp.getPlayer());
			}
		}

		// Each text starts as "&8-", which remains the shown text when its group is empty.
		String membertext = "&8-";

		String modstext = "&8-";

		String ownertext = "&8-";

		if (member.size() != 0) {

			for (String memberplayer : member) {

				membertext += "&8, &7" + memberplayer;
			}

			// Dropping the first seven characters removes "&8-" together with the leading "&8, ".
			// For A and B, "&8-&8, &7A&8, &7B" becomes "&7A&8, &7B".
			membertext = membertext.substring(7);
		}

		if (mods.size() != 0) {

			for (String modsplayer : mods) {

				modstext += "&8, &7" + modsplayer;
			}

			modstext = modstext.substring(7);
		}

		if (owner.size() != 0) {

			for (String ownerplayer : owner) {

				ownertext += "&8, &7" + ownerplayer;
			}

			ownertext = ownertext.substring(7);
		}

		// %online% receives the size of the full member list.
		new MessageAPI("clan.clan.member").replace("%clan%", clan).replace("%online%", list.size() + "")
				.replace("%member%", membertext).replace("%mods%", modstext).replace("%owner%", ownertext)
				.sendMessage(p);
	}

}
