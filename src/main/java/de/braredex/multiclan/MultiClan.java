/*
 * Bukkit plugin entry point that builds and holds the plugin's shared objects and hands them out
 * through a static instance. onEnable stores that instance, prints a banner with an update check,
 * and then creates the tag, settings and language configs, the MySql object and the ClanManager.
 * It then loads players already online, binds the "clan" command and registers listeners.
 * Depending on the cached settings it also adds the teleport listeners, a PlaceholderAPI hook, the
 * top-stats scheduler and metrics. onDisable writes each cached clan's stats and then closes the
 * database connection.
 */
package de.braredex.multiclan;

import de.braredex.multiclan.api.MultiClanAPI;
import de.braredex.multiclan.clan.ClanManager;
import de.braredex.multiclan.clan.events.TeleportDeath;
import de.braredex.multiclan.clan.events.TeleportMove;
import de.braredex.multiclan.clan.events.TeleportQuit;
import de.braredex.multiclan.clan.stats.events.PlayerDeath;
import de.braredex.multiclan.commands.MainCommand;
import de.braredex.multiclan.database.local.ConfigLanguage;
import de.braredex.multiclan.database.local.ConfigSettings;
import de.braredex.multiclan.database.local.ConfigTags;
import de.braredex.multiclan.database.mysql.MySql;
import de.braredex.multiclan.database.mysql.events.MySqlLogin;
import de.braredex.multiclan.database.mysql.events.MySqlQuit;
import de.braredex.multiclan.metrics.Metrics;
import de.braredex.multiclan.placeholder.PlaceHolder;
import de.braredex.multiclan.protection.PlayerHit;
import de.braredex.multiclan.updater.UpdateChecker;
import de.braredex.multiclan.updater.events.PlayerJoin;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class MultiClan extends JavaPlugin {

    /**
     * Holds null until onEnable runs, so static callers that use it before enabling get null.
     */
    private static MultiClan instance;

    private MySql mySql;
    private ConfigTags configTags;
    private ConfigSettings configSettings;
    private ConfigLanguage configLanguage;
    private ClanManager clanManager;
    private Economy econ = null;

    /**
     * Keeps the checker only when a newer version was reported; it stays null when the plugin is
     * current or the check threw, and hasUpdateFound reads exactly this.
     */
    private UpdateChecker updateFound = null;
    private UpdateChecker updateChecker = null;

    @Override
    public void onEnable() {
        // Assigned first so that getInstance() already returns this plugin for the calls below,
        // such as the PlaceHolder argument and the metrics setting lookup.
        instance = this;

        System.out.println("#########################################");
        System.out.println("#");
        System.out.println("# Author: " + getDescription().getAuthors() + " Version: " + getDescription().getVersion());
        System.out.println("#");
        // Built outside the try, so getUpdateChecker returns it even when the check itself fails.
        updateChecker = new UpdateChecker(this, 23927);
        // Any exception from the check is caught and only reported, so enabling carries on without
        // update information.
        try {
            if (updateChecker.checkForUpdates()) {
                System.out.println("# An 'Multiclan' update was found:");
                System.out.println("# Version: " + updateChecker.getLatestVersion());
                System.out.println("# Download: " + updateChecker.getResourceURL());
                updateFound = updateChecker;
            } else {
                System.out.println("# 'Multiclan' is up to date!");
            }
        } catch (Exception e) {
            System.out.println("# Could not check for updates!");
        }
        System.out.println("#");
        configTags = new ConfigTags();
        // The settings object must exist before the waitTeleport and metrics lookups further down,
        // which read its cached settings.
        configSettings = new ConfigSettings();
        configLanguage = new ConfigLanguage();
        mySql = new MySql();
        clanManager = new ClanManager();
        // Players already online when the plugin enables get no join event, so they are loaded
        // here by hand.
        for (Player p : Bukkit.getOnlinePlayers()) {
            getClanManager().loadPlayer(p);
        }
        // The "clan" command must be declared in the plugin description; otherwise getCommand
        // returns null and this call throws.
        getCommand("clan").setExecutor(new MainCommand());
        registerEvent(new MySqlLogin());
        registerEvent(new MySqlQuit());
        registerEvent(new PlayerHit());
        registerEvent(new PlayerDeath());
        registerEvent(new PlayerJoin());
        // Boolean.valueOf gives true only for "true" in any casing; a missing key (null) or text
        // such as "yes" gives false and leaves the three teleport listeners unregistered.
        if (Boolean.valueOf(getConfigSettings().getCachedSettings().get("clan.base.waitTeleport"))) {
            registerEvent(new TeleportDeath());
            registerEvent(new TeleportMove());
            registerEvent(new TeleportQuit());
        }
        System.out.println("#");
        // The hook is made only if PlaceholderAPI is already enabled at this point.
        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            new PlaceHolder(getInstance()).hook();
            System.out.println("# PlaceholderAPI is used for Multiclan");
        }
        System.out.println("#");
        System.out.println("# All classes loaded");
        System.out.println("#");
        System.out.println("#########################################");
        // Started after all setup and listener registration so the scheduler runs against a fully
        // built manager.
        getClanManager().getStatsManager().startTopScheduler();
        // Same parsing rule as above: anything but "true" in any casing skips metrics.
        boolean metricsUse = Boolean.valueOf(getInstance().getConfigSettings().getCachedSettings().get("metrics"));
        if (metricsUse) {
            setupMetrics();
        }
    }

    @Override
    public void onDisable() {
        // Stats for every clan key in the cache are written first, and the connection is closed
        // afterwards only if it is still open.
        for (String clan : getClanManager().getClan().keySet()) {
            getClanManager().setDatabaseClanStats(clan);
        }
        if (getMySql().isConnect()) {
            getMySql().disconnectDatabase();
        }
    }

    /**
     * Registers the listener with this plugin as its owner.
     */
    private void registerEvent(Listener listener) {
        getServer().getPluginManager().registerEvents(listener, this);
    }

    public MySql getMySql() {
        return mySql;
    }

    public ConfigLanguage getConfigLanguage() {
        return configLanguage;
    }

    public ConfigSettings getConfigSettings() {
        return configSettings;
    }

    public ConfigTags getConfigTags() {
        return configTags;
    }

    public void setConfigLanguage(ConfigLanguage configLanguage) {
        this.configLanguage = configLanguage;
    }

    public void setConfigTags(ConfigTags configTags) {
        this.configTags = configTags;
    }

    public void setConfigSettings(ConfigSettings configSettings) {
        this.configSettings = configSettings;
    }

    public ClanManager getClanManager() {
        return clanManager;
    }

    public static MultiClan getInstance() {
        return instance;
    }

    /**
     * Returns a fresh wrapper on each call; the wrapper keeps no state and reads everything
     * through getInstance().
     */
    public static MultiClanAPI getMultiClanAPI() {
        return new MultiClanAPI();
    }

    /**
     * True only when the check in onEnable reported a newer version.
     */
    public boolean hasUpdateFound() {
        if (updateFound != null) {
            return true;
        }
        return false;
    }

    public UpdateChecker getUpdateFound() {
        return updateFound;
    }

    public UpdateChecker getUpdateChecker() {
        return updateChecker;
    }

    private void setupMetrics() {
        new Metrics(this);
    }

}
