// Stand-in for the Bukkit API (org.bukkit.plugin.java.JavaPlugin): a plug-in's main class, set up by the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.*;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private ClassLoader loader;
    private Logger logger;
    private volatile boolean enabled;
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>(); // by lower-case name

    // Called once by the server before enabling; builds the commands from plugin.yml.
    public final void init(Server server, PluginDescriptionFile description, File dataFolder, ClassLoader loader) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.loader = loader;
        // A plain java.util.logging logger named after the plug-in, not Bukkit's PluginLogger,
        // which puts a "[name] " prefix on each message.
        this.logger = Logger.getLogger(description.getName());
        description.getCommands().forEach((name, entries) -> {
            List<String> aliases = new ArrayList<>();
            if (entries.get("aliases") instanceof List<?> list) {
                list.forEach(alias -> aliases.add(String.valueOf(alias)));
            } else if (entries.get("aliases") != null) {
                aliases.add(entries.get("aliases").toString());
            }
            String usage = String.valueOf(Objects.requireNonNullElse(entries.get("usage"), "/" + name));
            commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(name, usage, aliases));
        });
    }

    // Enabled is set before onEnable runs; an exception leaves the plug-in disabled and is rethrown.
    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        try {
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        } catch (RuntimeException | Error e) {
            this.enabled = false;
            throw e;
        }
    }

    public void onEnable() { }
    public void onDisable() { }
    public PluginDescriptionFile getDescription() { return description; }
    public File getDataFolder() { return dataFolder; }
    public Server getServer() { return server; }
    public Logger getLogger() { return logger; }
    public boolean isEnabled() { return enabled; }
    public String getName() { return description.getName(); }

    // By name or alias, ignoring case.
    public PluginCommand getCommand(String name) {
        // Only this plug-in's own plugin.yml commands are searched, with no server command map, so
        // the "plugin:name" form that Bukkit's getCommand also accepts gives null here.
        PluginCommand command = commands.get(name.toLowerCase(Locale.ROOT));
        for (PluginCommand c : commands.values()) {
            if (command == null && c.getAliases().stream().anyMatch(name::equalsIgnoreCase)) {
                command = c;
            }
        }
        return command;
    }

    public InputStream getResource(String name) { return loader.getResourceAsStream(name); }

    public void saveResource(String path, boolean replace) {
        File out = new File(dataFolder, path);
        try (InputStream in = getResource(path.replace('\\', '/'))) {
            if (in == null) {
                throw new IllegalArgumentException("No resource " + path);
            }
            // An existing file with replace false is skipped silently, whereas Bukkit's
            // saveResource logs a warning that the file already exists.
            if (replace || !out.exists()) {
                Files.createDirectories(out.getParentFile().toPath());
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save " + out, e);
        }
    }
}
