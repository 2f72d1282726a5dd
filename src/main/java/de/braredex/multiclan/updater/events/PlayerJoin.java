/*
 * On join, tells players holding the multiclan.admin.update permission about an update the plugin
 * has already recorded, filling the clan.update message with the latest version and resource URL.
 */
package de.braredex.multiclan.updater.events;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.updater.UpdateChecker;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {

        Player p = e.getPlayer();

        if(p.hasPermission("multiclan.admin.update")) {
            if(MultiClan.getInstance().hasUpdateFound()) {
                UpdateChecker updateChecker = MultiClan.getInstance().getUpdateFound();
                MessageAPI messageAPI = new MessageAPI("clan.update");
                // Both placeholders are replaced before sending, since each replace builds the
                // substituted list that sendMessage then prints.
                messageAPI.replace("%version%", updateChecker.getLatestVersion())
                        .replace("%download%", updateChecker.getResourceURL()).sendMessage(p);
            }
        }
    }
}
