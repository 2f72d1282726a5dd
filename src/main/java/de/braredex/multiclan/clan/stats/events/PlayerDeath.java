package de.braredex.multiclan.clan.stats.events;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.clan.ClanManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Counts a death for the dead player's clan and a kill for the killer's clan, in memory; the top
 * task and onDisable write them to the database.
 */
public class PlayerDeath implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        ClanManager clanManager = MultiClan.getInstance().getClanManager();
        Player player = e.getEntity();
        if (clanManager.isInClan(player.getUniqueId())) {
            ClanInfos ci = clanManager.getClan().get(clanManager.getClanPlayer().get(player.getUniqueId()));
            ci.setDeaths(ci.getDeaths() + 1);
        }
        Player killer = player.getKiller();
        if (killer != null && clanManager.isInClan(killer.getUniqueId())) {
            ClanInfos ci = clanManager.getClan().get(clanManager.getClanPlayer().get(killer.getUniqueId()));
            ci.setKills(ci.getKills() + 1);
        }
    }

}
