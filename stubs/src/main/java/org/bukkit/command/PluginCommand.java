// Stand-in for the Bukkit API (org.bukkit.command.PluginCommand): a plugin.yml command with its executor.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name, String usage, List<String> aliases) {
        super(name, usage, aliases);
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public CommandExecutor getExecutor() { return executor; }

    // Runs the executor; when it answers false, the usage lines go to the sender.
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean done = executor != null && executor.onCommand(sender, this, label, args);
        if (!done && !getUsage().isEmpty()) {
            for (String line : getUsage().replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return done;
    }
}
