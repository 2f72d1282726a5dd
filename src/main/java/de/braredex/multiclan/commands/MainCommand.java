package de.braredex.multiclan.commands;

import de.braredex.multiclan.language.Language;
import de.braredex.multiclan.utils.MessageAPI;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor of /clan: finds the handler under the first word in lower case, the aliases of
 * ClanCommands and those other plug-ins register through MultiClanAPI.
 */
public class MainCommand implements CommandExecutor {

    private static HashMap<String, ClanCommand> command = new HashMap<String, ClanCommand>();

    static {
        for (ClanCommands clanCommands : ClanCommands.values()) {
            for (String subcommand : clanCommands.getSubcommands()) {
                command.put(subcommand.toLowerCase(), clanCommands.getCommand());
            }
        }
    }

    /**
     * Always true: the handlers send their own help, so the server must not add a usage line.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            new MessageAPI(Language.CONSOLE).sendMessage(sender);
            return true;
        }
        if (args.length == 0 || !command.containsKey(args[0].toLowerCase())) {
            new MessageAPI(Language.HELP).sendMessage(sender);
            return true;
        }
        command.get(args[0].toLowerCase()).onCommand((Player) sender, args);
        return true;
    }

    public static HashMap<String, ClanCommand> getCommand() {
        return command;
    }

}
