/*
 * Single-method contract every clan subcommand handler implements for a player's arguments.
 */
package de.braredex.multiclan.commands;

import org.bukkit.entity.Player;

public interface ClanCommand {

    public  boolean onCommand(Player p, String[] args);
    


}
