/*
 * Reloads the configuration for players with multiclan.admin.reload. It replaces the settings,
 * language and tags objects held by the main plugin class with newly built ones. The reload notice
 * is sent first, before any of the three objects is replaced. Extra arguments show the help
 * message and return false.
 */
package de.braredex.multiclan.commands.subcommand;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.database.local.ConfigLanguage;
import de.braredex.multiclan.database.local.ConfigSettings;
import de.braredex.multiclan.database.local.ConfigTags;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;

public class ClanReload implements ClanCommand {

	@Override
	public boolean onCommand(Player p, String[] args) {
		
		if(p.hasPermission("multiclan.admin.reload")) {
			
			if(args.length == 1) {
				
				new MessageAPI("clan.reload").sendMessage(p);
				
				MultiClan.getInstance().setConfigSettings(new ConfigSettings());

				MultiClan.getInstance().setConfigLanguage(new ConfigLanguage());

				MultiClan.getInstance().setConfigTags(new ConfigTags());
				
				return true;
			}
			
			new MessageAPI("help").sendMessage(p);
			return false;
		}
		
		new MessageAPI("clan.permissions").sendMessage(p);
		return true;
	}

}
