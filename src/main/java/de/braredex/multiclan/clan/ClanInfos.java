/*
 * Holds the mutable state of one clan: name, base location, kill and death counts, the member list
 * and a colored tag. Only setKills derives the tag; it uses the kill count, and the constructor
 * stores whatever tag it is given. The member list is kept as the passed reference, so changes
 * made by the caller show up here.
 */
package de.braredex.multiclan.clan;

import de.braredex.multiclan.MultiClan;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;

public class ClanInfos {

    private List<ClanPlayer> player;
    private String clan, tag;
    private Location base;
    private int kills, deaths;

    public ClanInfos(String clan, Location base, int kills, int deaths, List<ClanPlayer> player, String tag) {
        this.clan = clan;
        this.base = base;
        this.kills = kills;
        this.deaths = deaths;
        this.player = player;
        this.tag = tag;
    }

    public String getTagColor() {
        return tag;
    }

    public void setTagColor(String tag) {
        this.tag = tag;
    }

    public Location getBase() {
        return base;
    }

    public void setBase(Location base) {
        this.base = base;
    }

    public String getClan() {
        return clan;
    }

    public void setClan(String clan) {
        this.clan = clan;
    }

    public List<ClanPlayer> getPlayer() {
        return player;
    }

    /**
     * Returns this so the call can be chained.
     */
    public ClanInfos setPlayer(List<ClanPlayer> player) {
        this.player = player;
        return this;
    }

    public int getKills() {
        return kills;
    }

    /**
     * Each kill update also recomputes the tag, so the kill count and the tag color stay in step.
     */
    public void setKills(int kills) {
        this.kills = kills;
        String clanColor = "";
        // The "team" clan keeps a fixed tag color; others are colored by their kill count
        if (clan.equalsIgnoreCase("team")) {
            clanColor = "§4§l";
        } else {
            // getKills() reads the value assigned just above, so the field must be set before this
            // lookup.
            clanColor = MultiClan.getInstance().getClanManager().getStatsManager().getClanTag(getKills());
        }
        // Translation runs for both branches; the fixed "team" value already uses '§' and passes
        // through unchanged.
        setTagColor(ChatColor.translateAlternateColorCodes('&', clanColor));
    }

    public int getDeaths() {
        return deaths;
    }

    /**
     * Unlike kills, changing deaths leaves the tag as it is.
     */
    public void setDeaths(int deaths) {
        this.deaths = deaths;
    }

}
