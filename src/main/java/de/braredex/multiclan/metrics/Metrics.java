package de.braredex.multiclan.metrics;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * bStats metrics; the jar carries bStats relocated into this package.
 */
public class Metrics extends org.bstats.bukkit.Metrics {

    /**
     * The plug-in's id on bStats: the owner sets it here.
     */
    public static final int BSTATS_ID = 0;

    public Metrics(JavaPlugin plugin) {
        super(plugin, BSTATS_ID);
    }

}
