/*
 * On every PlayerJoinEvent, loads the joining player's clan data into ClanManager through
 * loadPlayer.
 */
package de.braredex.multiclan.database.mysql.events;

import de.braredex.multiclan.MultiClan;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class MySqlLogin implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        MultiClan.getInstance().getClanManager().loadPlayer(e.getPlayer());
    }

}
