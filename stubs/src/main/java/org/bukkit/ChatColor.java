// Stand-in for the Bukkit API (org.bukkit.ChatColor): '§' colour codes.
package org.bukkit;

import java.util.regex.Pattern;

/**
 * Holds no colour constants, unlike Bukkit's ChatColor enum, and offers only the two static
 * methods.
 */
public final class ChatColor {

    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRrXx";
    private static final Pattern STRIP = Pattern.compile("(?i)§[0-9A-FK-ORX]");

    private ChatColor() { }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        char[] c = text.toCharArray();
        for (int i = 0; i < c.length - 1; i++) {
            if (c[i] == altColorChar && CODES.indexOf(c[i + 1]) >= 0) {
                c[i++] = '§';
                c[i] = Character.toLowerCase(c[i]);
            }
        }
        return new String(c);
    }

    public static String stripColor(String text) {
        return text == null ? null : STRIP.matcher(text).replaceAll("");
    }
}
