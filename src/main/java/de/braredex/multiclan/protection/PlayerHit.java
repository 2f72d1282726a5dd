/*
 * Passes each entity-on-entity damage event to the clan manager's isHitable check unless the
 * cached setting clan.hitmember is true.
 */
package de.braredex.multiclan.protection;

import de.braredex.multiclan.MultiClan;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerHit implements Listener {
    @EventHandler
    public void onHit(EntityDamageByEntityEvent e) {
        // A missing value or any text but "true" parses as false, so the check runs.
        if (!Boolean.parseBoolean(MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.hitmember"))) {
            MultiClan.getInstance().getClanManager().isHitable(e);
        }
    }
}
