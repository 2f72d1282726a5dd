/*
 * Loads a message's lines from the cached language entries by path or by a Language's path, lets
 * callers chain placeholder replacements over every line, then sends each line after the first
 * line of the prefix entry.
 */
package de.braredex.multiclan.utils;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.database.local.ConfigLanguage;
import de.braredex.multiclan.language.Language;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class MessageAPI {

    private List<String> list;
    /**
     * Read when the object is built, so the plugin instance must already hold its language config.
     */
    private ConfigLanguage configLanguage = MultiClan.getInstance().getConfigLanguage();

    public MessageAPI(String path) {

        this.list = configLanguage.getCachedLanguages().get(path);
    }

    public MessageAPI(Language language) {

        this.list = configLanguage.getCachedLanguages().get(language.getPath());

    }

    public MessageAPI replace(String who, String set) {
        // Builds a fresh list instead of editing the cached one in place, so the cached lines keep
        // their placeholders for later messages.
        List<String> messages = new ArrayList<String>();
        for(String message : list) {
           message = message.replace(who, set);
           messages.add(message);
        }
        this.list = messages;
        return this;
    }

    public void sendMessage(CommandSender sender) {
        // A null sender sends to standard output, where '&' codes are left untranslated; an empty
        // list prints nothing.
        if(sender == null) {
            if(list.size() == 1) {
                System.out.println(configLanguage.getCachedLanguages().get("prefix").get(0) + list.get(0));
            } else {
                for(String msg : list) {
                    System.out.println(configLanguage.getCachedLanguages().get("prefix").get(0) + msg);
                }
            }
        } else {
            if(list.size() == 1) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configLanguage.getCachedLanguages().get("prefix").get(0) + list.get(0)));
            } else {
                for(String msg : list) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configLanguage.getCachedLanguages().get("prefix").get(0) + msg));
                }
            }
        }
    }
}
