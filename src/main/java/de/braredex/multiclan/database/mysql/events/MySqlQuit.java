/*
 * On quit, removes the player's UUID from ClanManager's player-to-clan map. This listener itself
 * writes nothing to the database.
 */
package de.braredex.multiclan.database.mysql.events;

import de.braredex.multiclan.MultiClan;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class MySqlQuit implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        MultiClan.getInstance().getClanManager().getClanPlayer().remove(e.getPlayer().getUniqueId());
    }

}
