/*
 * Shows the plugin version, the first author listed in the plugin description and the update
 * checker's resource URL. Besides holders of multiclan.admin.version, one fixed player UUID is
 * also admitted. Extra arguments show the help message and return false.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.language.Language;
import de.braredex.multiclan.updater.UpdateChecker;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;

public class ClanVersion implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		
		if (p.hasPermission("multiclan.admin.version") || p.getUniqueId().toString().equalsIgnoreCase("00000000-0000-4000-8000-000000000000")) {

			if (args.length == 1) {

				UpdateChecker updateChecker = MultiClan.getInstance().getUpdateChecker();

				// getAuthors().get(0) needs the plugin description to list at least one author.
				new MessageAPI(Language.CLAN_VERSION)
						.replace("%download%", updateChecker.getResourceURL())
						.replace("%author%", MultiClan.getInstance().getDescription().getAuthors().get(0))
						.replace("%version%", MultiClan.getInstance().getDescription().getVersion())
						.sendMessage(p);

				return true;
			}

			new MessageAPI("help").sendMessage(p);
			return false;
		}

		new MessageAPI("clan.permissions").sendMessage(p);
		return true;
	}

}
