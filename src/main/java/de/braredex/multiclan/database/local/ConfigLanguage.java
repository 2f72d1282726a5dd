/*
 * Builds the message table from the three language enums. The constructor writes a default YAML
 * file per language, then loads the file named by the cached setting "language". It copies the
 * string list under every Language path into cachedLanguages. ConfigSettings must already exist,
 * because the constructor reads getConfigSettings() from it.
 */
package de.braredex.multiclan.database.local;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.language.Language;
import de.braredex.multiclan.language.LanguageDE;
import de.braredex.multiclan.language.LanguageEN;
import de.braredex.multiclan.language.LanguageRU;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The messages: each language is written to language_<de|en|ru>.yml when that file is missing, so
 * an owner can edit it, and the one that config.yml names is read, path by path of Language.
 */
public class ConfigLanguage {

    private HashMap<String, List<String>> cachedLanguages = new HashMap<String, List<String>>();

    public ConfigLanguage() {
        YamlConfiguration de = new YamlConfiguration();
        for (LanguageDE language : LanguageDE.values()) {
            de.set(language.getPath(), Arrays.asList(language.getMessage()));
        }
        writeDefault(de, "de");
        YamlConfiguration en = new YamlConfiguration();
        for (LanguageEN language : LanguageEN.values()) {
            en.set(language.getPath(), Arrays.asList(language.getMessage()));
        }
        writeDefault(en, "en");
        YamlConfiguration ru = new YamlConfiguration();
        for (LanguageRU language : LanguageRU.values()) {
            ru.set(language.getPath(), Arrays.asList(language.getMessage()));
        }
        writeDefault(ru, "ru");
        // A language with no file, such as "fr", loads as an empty configuration. getStringList
        // then gives an empty list for every path.
        YamlConfiguration config = YamlConfiguration.loadConfiguration(getFile(MultiClan.getInstance().getConfigSettings().getCachedSettings().get("language")));
        for (Language language : Language.values()) {
            cachedLanguages.put(language.getPath(), config.getStringList(language.getPath()));
        }
    }

    private File getFile(String language) {
        return new File(MultiClan.getInstance().getDataFolder(), "language_" + language + ".yml");
    }

    private void writeDefault(YamlConfiguration config, String language) {
        // An existing file is never overwritten, so an owner's edits survive every later
        // construction.
        if (getFile(language).exists()) {
            return;
        }
        try {
            config.save(getFile(language));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public HashMap<String, List<String>> getCachedLanguages() {
        return cachedLanguages;
    }

}
