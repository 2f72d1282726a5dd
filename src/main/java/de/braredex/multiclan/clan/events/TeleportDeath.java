/*
 * A player who dies loses any base teleport still pending. Each PlayerDeathEvent calls
 * ClanManager.removePlayerTeleport for that player.
 */
package de.braredex.multiclan.clan.events;

import de.braredex.multiclan.MultiClan;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class TeleportDeath implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        MultiClan.getInstance().getClanManager().removePlayerTeleport(e.getEntity());
    }

}
