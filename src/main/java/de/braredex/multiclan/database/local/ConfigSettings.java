package de.braredex.multiclan.database.local;

import de.braredex.multiclan.MultiClan;

import java.io.File;
import java.util.HashMap;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The plug-in's config.yml, written from the default in the jar when it is missing. Every leaf
 * path is cached as text, e.g. "clan.base.time" -> "5".
 */
public class ConfigSettings {

    private HashMap<String, String> cachedSettings = new HashMap<String, String>();

    public ConfigSettings() {
        MultiClan.getInstance().saveResource("config.yml", false);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(MultiClan.getInstance().getDataFolder(), "config.yml"));
        for (String path : config.getKeys(true)) {
            if (!config.isConfigurationSection(path)) {
                cachedSettings.put(path, config.getString(path));
            }
        }
    }

    public HashMap<String, String> getCachedSettings() {
        return cachedSettings;
    }

}
