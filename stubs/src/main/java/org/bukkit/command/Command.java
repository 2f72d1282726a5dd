// Stand-in for the Bukkit API (org.bukkit.command.Command): name, usage and aliases.
package org.bukkit.command;

import java.util.List;

/**
 * Concrete here and without execute, unlike Bukkit, where Command is abstract.
 */
public class Command {

    private final String name, usage;
    private final List<String> aliases;

    public Command(String name, String usage, List<String> aliases) {
        this.name = name;
        this.usage = usage;
        this.aliases = List.copyOf(aliases);
    }

    public String getName() { return name; }
    public String getUsage() { return usage; }
    public List<String> getAliases() { return aliases; }
}
