package de.braredex.multiclan.updater;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Asks the update API for the latest version of the resource. The address can be set with the
 * system property multiclan.updater.url.
 */
public class UpdateChecker {

    private JavaPlugin plugin;
    private int resourceId;
    private String latestVersion;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    /**
     * True when the latest version's text differs from plugin.yml's version.
     */
    public boolean checkForUpdates() throws IOException {
        URLConnection connection = new URL(System.getProperty("multiclan.updater.url", "https://api.spigotmc.org/legacy/update.php?resource=" + resourceId)).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            latestVersion = reader.readLine();
        }
        return !plugin.getDescription().getVersion().equals(latestVersion);
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getResourceURL() {
        return "https://www.spigotmc.org/resources/" + resourceId + "/";
    }

}
