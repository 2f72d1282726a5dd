/*
 * A player who quits loses any base teleport still pending. Each PlayerQuitEvent calls
 * ClanManager.removePlayerTeleport for that player.
 */
package de.braredex.multiclan.clan.events;

import de.braredex.multiclan.MultiClan;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class TeleportQuit implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        MultiClan.getInstance().getClanManager().removePlayerTeleport(e.getPlayer());
    }

}
