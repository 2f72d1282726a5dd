// Stand-in for the Bukkit API (org.bukkit.plugin.PluginDescriptionFile): plugin.yml, read with SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class PluginDescriptionFile {

    private final Map<?, ?> yaml;

    public PluginDescriptionFile(InputStream in) {
        Object o = new Yaml(new SafeConstructor(new LoaderOptions())).load(new InputStreamReader(in, StandardCharsets.UTF_8));
        // A file that is not a map, or lacks name, main or version, gives a description whose
        // getters answer null. Bukkit's constructor throws InvalidDescriptionException in that
        // case.
        yaml = o instanceof Map<?, ?> m ? m : Map.of();
    }

    public String getName() { return string("name"); }
    public String getVersion() { return string("version"); }
    public String getMain() { return string("main"); }

    // `author`, then `authors` (each a list or one name).
    public List<String> getAuthors() {
        List<String> authors = new ArrayList<>();
        for (Object o : new Object[] {yaml.get("author"), yaml.get("authors")}) {
            if (o instanceof List<?> list) {
                list.forEach(a -> authors.add(String.valueOf(a)));
            } else if (o != null) {
                authors.add(o.toString());
            }
        }
        return authors;
    }

    // Command name -> its plugin.yml entries (usage, aliases, ...).
    public Map<String, Map<String, Object>> getCommands() {
        Map<String, Map<String, Object>> commands = new LinkedHashMap<>();
        if (yaml.get("commands") instanceof Map<?, ?> all) {
            all.forEach((name, entries) -> {
                Map<String, Object> map = new LinkedHashMap<>();
                if (entries instanceof Map<?, ?> m) {
                    m.forEach((k, v) -> map.put(String.valueOf(k), v));
                }
                commands.put(String.valueOf(name), map);
            });
        }
        return commands;
    }

    private String string(String key) {
        return yaml.get(key) == null ? null : yaml.get(key).toString();
    }
}
