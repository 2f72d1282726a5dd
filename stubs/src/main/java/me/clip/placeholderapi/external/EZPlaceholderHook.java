// Stand-in for PlaceholderAPI (me.clip.placeholderapi.external.EZPlaceholderHook): a plug-in's placeholder hook.
package me.clip.placeholderapi.external;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public abstract class EZPlaceholderHook {

    private final String identifier;

    /**
     * Ignores the plugin argument, which the real hook keeps.
     */
    public EZPlaceholderHook(Plugin plugin, String identifier) { this.identifier = identifier; }

    public boolean hook() { return PlaceholderAPI.registerPlaceholderHook(identifier, this); }

    public abstract String onPlaceholderRequest(Player player, String identifier);
}
