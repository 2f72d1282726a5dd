// Stand-in for PlaceholderAPI (me.clip.placeholderapi.PlaceholderAPI): the hook registry and %identifier_params% replacement.
package me.clip.placeholderapi;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;

public final class PlaceholderAPI {

    private static final Map<String, EZPlaceholderHook> HOOKS = new ConcurrentHashMap<>();
    private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]*)%");

    private PlaceholderAPI() { }

    // Used by EZPlaceholderHook.hook(); a later hook replaces an earlier one.
    public static boolean registerPlaceholderHook(String identifier, EZPlaceholderHook hook) {
        // Always answers true, even for an identifier already taken, whereas PlaceholderAPI keeps
        // the first hook and answers false.
        HOOKS.put(identifier.toLowerCase(Locale.ROOT), hook);
        return true;
    }

    public static String setPlaceholders(Player player, String text) {
        if (text == null) {
            return null;
        }
        Matcher m = PLACEHOLDER.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            EZPlaceholderHook hook = HOOKS.get(m.group(1).toLowerCase(Locale.ROOT));
            String value = hook == null ? null : hook.onPlaceholderRequest(player, m.group(2));
            m.appendReplacement(out, Matcher.quoteReplacement(value == null ? m.group() : value));
        }
        return m.appendTail(out).toString();
    }
}
