package de.braredex.multiclan.database.local;

import de.braredex.multiclan.MultiClan;

import java.io.File;
import java.util.TreeMap;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * tags.yml: kill thresholds and the '&' colour a clan tag gets from each, written from the default
 * in the jar when it is missing.
 */
public class ConfigTags {

    private TreeMap<Integer, String> tags = new TreeMap<Integer, String>();

    public ConfigTags() {
        MultiClan.getInstance().saveResource("tags.yml", false);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(MultiClan.getInstance().getDataFolder(), "tags.yml"));
        for (String kills : config.getKeys(false)) {
            tags.put(Integer.valueOf(kills), config.getString(kills));
        }
    }

    public TreeMap<Integer, String> getTags() {
        return tags;
    }

}
