package de.braredex.multiclan.clan.events;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.language.Language;
import de.braredex.multiclan.utils.MessageAPI;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * A player waiting for the base teleport who moves to another block loses it; turning on the spot
 * does not count.
 */
public class TeleportMove implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Location from = e.getFrom();
        Location to = e.getTo();
        if (from.getBlockX() == to.getBlockX() && from.getBlockY() == to.getBlockY() && from.getBlockZ() == to.getBlockZ()) {
            return;
        }
        if (MultiClan.getInstance().getClanManager().hasCurrentTeleport(e.getPlayer())) {
            MultiClan.getInstance().getClanManager().removePlayerTeleport(e.getPlayer());
            new MessageAPI(Language.CLAN_BASE_TELEPORT_CANCEL).sendMessage(e.getPlayer());
        }
    }

}
