// Stand-in for the Bukkit API (org.bukkit.Server).
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

    // By name ignoring case, else the online player whose name starts with it (the shortest such name).
    Player getPlayer(String name);

    Player getPlayerExact(String name);

    Collection<? extends Player> getOnlinePlayers();

    World getWorld(String name);

    BukkitScheduler getScheduler();

    PluginManager getPluginManager();

    boolean getOnlineMode();

    String getVersion();

    String getName();
}
