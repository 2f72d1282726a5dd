// Stand-in for the Bukkit API (org.bukkit.configuration.file.YamlConfiguration): nested maps in file order, dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

@SuppressWarnings("unchecked")
public class YamlConfiguration {

    private final Map<String, Object> data = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    // A missing or unreadable file gives an empty configuration.
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            if (new Yaml(new SafeConstructor(new LoaderOptions())).load(in) instanceof Map<?, ?> map) {
                config.data.putAll(section(map));
            }
        } catch (FileNotFoundException e) {
            // empty
        } catch (Exception e) {
            // Prints to standard error, whereas Bukkit logs the failure at SEVERE through its
            // logger.
            System.err.println("Cannot load " + file + ": " + e);
        }
        return config;
    }

    // The value, else the default.
    public Object get(String path) {
        Object value = find(data, path);
        return value != null ? value : find(defaults, path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null || value instanceof Map ? null : value.toString();
    }

    public boolean getBoolean(String path, boolean def) {
        return get(path) instanceof Boolean b ? b : def;
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        // Every element is turned into text, nested maps and nulls included, whereas Bukkit keeps
        // only strings and primitive wrappers.
        if (get(path) instanceof List<?> values) {
            values.forEach(v -> list.add(String.valueOf(v)));
        }
        return list;
    }

    public boolean isSet(String path) {
        return find(data, path) != null || options.copyDefaults && find(defaults, path) != null;
    }

    public boolean isConfigurationSection(String path) { return get(path) instanceof Map; }

    // deep: every path, sections and leaves, in file order; else the top-level keys.
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        // Defaults are never listed here, even with copyDefaults on, whereas Bukkit adds their
        // keys in that case.
        keys(data, "", deep, keys);
        return keys;
    }

    public void set(String path, Object value) { put(data, path, value); }
    public void addDefault(String path, Object value) { put(defaults, path, value); }
    public YamlConfigurationOptions options() { return options; }

    public void save(File file) throws IOException {
        DumperOptions dump = new DumperOptions();
        dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        dump.setAllowUnicode(true);
        dump.setSplitLines(false);
        StringBuilder text = new StringBuilder();
        if (options.header != null) {
            options.header.lines().forEach(line -> text.append("# ").append(line).append('\n'));
            text.append('\n');
        }
        Map<String, Object> out = options.copyDefaults ? merge(defaults, data) : data;
        text.append(out.isEmpty() ? "" : new Yaml(dump).dump(out));
        Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
        Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
    }

    // Keys become strings (a key read as the number 500 becomes "500"); nested maps become sections.
    private static Map<String, Object> section(Map<?, ?> map) {
        Map<String, Object> section = new LinkedHashMap<>();
        map.forEach((k, v) -> section.put(String.valueOf(k), v instanceof Map<?, ?> m ? section(m) : v));
        return section;
    }

    private static Object find(Map<String, Object> root, String path) {
        Object o = root;
        // An empty path looks up the key "" and gives null, whereas Bukkit's get("") returns the
        // whole section.
        for (String key : path.split("\\.", -1)) {
            if (!(o instanceof Map<?, ?> map)) {
                return null;
            }
            o = map.get(key);
        }
        return o;
    }

    // Creates the sections on the way; null removes.
    private static void put(Map<String, Object> root, String path, Object value) {
        // An empty path stores its value under the key "", whereas Bukkit's set refuses it with an
        // exception.
        String[] keys = path.split("\\.", -1);
        Map<String, Object> map = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(map.get(keys[i]) instanceof Map)) {
                if (value == null) {
                    return;
                }
                map.put(keys[i], new LinkedHashMap<String, Object>());
            }
            map = (Map<String, Object>) map.get(keys[i]);
        }
        String key = keys[keys.length - 1];
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value instanceof Map<?, ?> m ? section(m) : value);
        }
    }

    private static void keys(Map<String, Object> map, String prefix, boolean deep, Set<String> keys) {
        map.forEach((k, v) -> {
            keys.add(prefix + k);
            if (deep && v instanceof Map) {
                keys((Map<String, Object>) v, prefix + k + ".", true, keys);
            }
        });
    }

    // The values, with the defaults added where no value is set.
    private static Map<String, Object> merge(Map<String, Object> defaults, Map<String, Object> values) {
        Map<String, Object> out = new LinkedHashMap<>(values);
        defaults.forEach((k, d) -> {
            Object v = out.get(k);
            if (v == null) {
                out.put(k, d);
            } else if (v instanceof Map && d instanceof Map) {
                out.put(k, merge((Map<String, Object>) d, (Map<String, Object>) v));
            }
        });
        return out;
    }
}
