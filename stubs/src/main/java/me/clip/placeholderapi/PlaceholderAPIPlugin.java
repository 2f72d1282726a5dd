// Stand-in for PlaceholderAPI (me.clip.placeholderapi.PlaceholderAPIPlugin): the plug-in the server enables first.
package me.clip.placeholderapi;

import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPIPlugin extends JavaPlugin {
}
