/*
 * Supplies PlaceholderAPI values under the "multiclan" identifier: onPlaceholderRequest matches
 * the requested name without regard to case and answers clan, clan_color, clan_kills and
 * clan_deaths from the player's clan as reported by the MultiClan API. Text for the clan
 * placeholder comes from cached config templates, while the other three return raw clan data, and
 * an empty string when the player has no clan.
 */
package de.braredex.multiclan.placeholder;

import de.braredex.multiclan.MultiClan;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class PlaceHolder extends EZPlaceholderHook {

    private MultiClan multiClan;

    public PlaceHolder(MultiClan multiClan) {
        super(multiClan, "multiclan");

        this.multiClan = multiClan;
    }

    @Override

    public String onPlaceholderRequest(Player player, String placeholder) {
        // A request without a player yields a single space rather than an empty string.
        if (player == null) {
            return " ";
        }

        if (placeholder.equalsIgnoreCase("clan")) {
            if (MultiClan.getMultiClanAPI().isPlayerInClan(player.getUniqueId())) {
                // Color codes written with '&' are translated before %clan% is substituted, so
                // codes inside the clan name itself stay untranslated; for example, template
                // "&7[%clan%]" with clan Foo gives a gray "[Foo]".
                String withClan = ChatColor.translateAlternateColorCodes('&', MultiClan.getInstance().getConfigSettings().getCachedSettings().get("placeholderapi.withclan").toString());
                withClan = withClan.replace("%clan%", MultiClan.getMultiClanAPI().getClan(player.getUniqueId()).getClan());

                if (withClan == null) {
                    return "";
                } else {
                    return withClan;
                }
            } else {
                String withoutClan = ChatColor.translateAlternateColorCodes('&', MultiClan.getInstance().getConfigSettings().getCachedSettings().get("placeholderapi.withoutclan").toString());

                if (withoutClan == null) {
                    return "";
                } else {
                    return withoutClan;
                }
            }
        }
        if (placeholder.equalsIgnoreCase("clan_color")) {
            if (MultiClan.getMultiClanAPI().isPlayerInClan(player.getUniqueId())) {
                String color = MultiClan.getMultiClanAPI().getClan(player.getUniqueId()).getTagColor();

                if (color == null) {
                    return " ";
                } else {
                    return color;
                }
            }
            return "";
        }

        if (placeholder.equalsIgnoreCase("clan_kills")) {
            if (MultiClan.getMultiClanAPI().isPlayerInClan(player.getUniqueId())) {
                int kills = MultiClan.getMultiClanAPI().getClan(player.getUniqueId()).getKills();
                // Concatenation turns the count into decimal text, so 12 becomes "12"; clan_deaths
                // below works the same way.
                return kills + "";
            }
            return "";
        }

        if (placeholder.equalsIgnoreCase("clan_deaths")) {
            if (MultiClan.getMultiClanAPI().isPlayerInClan(player.getUniqueId())) {
                int deaths = MultiClan.getMultiClanAPI().getClan(player.getUniqueId()).getDeaths();
                return deaths + "";
            }
            return "";
        }

        // Names other than the four above reach this null.
        return null;
    }

}
