/*
 * Gives other plugins read access to the clan data held by ClanManager, plus a way to add clan
 * subcommands. Clans are found by their lowercased name, and players by UUID, which maps to a clan
 * name and then to ClanInfos. Every method fetches the manager through MultiClan.getInstance(), so
 * the API only works once the plugin is enabled.
 */
package de.braredex.multiclan.api;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.clan.ClanManager;
import de.braredex.multiclan.clan.ClanPlayer;
import de.braredex.multiclan.commands.ClanCommand;
import de.braredex.multiclan.commands.MainCommand;

import java.util.UUID;

import org.bukkit.ChatColor;

public class MultiClanAPI {

    public enum RankType {
        MEMBER, MOD, OWNER;
    }

    public ClanInfos getClan(String clan) {
        ClanManager clanManager = MultiClan.getInstance().getClanManager();
        // Keys are looked up lowercased, so "Red" and "RED" both find the clan stored as "red"; an
        // unknown name returns null.
        if (!clanManager.getClan().containsKey(clan.toLowerCase())) {
            return null;
        }
        return clanManager.getClan().get(clan.toLowerCase());
    }

    public ClanInfos getClan(UUID uuid) {
        ClanManager clanManager = MultiClan.getInstance().getClanManager();
        if (!clanManager.getClanPlayer().containsKey(uuid)) {
            return null;
        }
        // Two lookups: UUID to clan name, then name to ClanInfos; if the name has no clan entry,
        // get also yields null.
        return clanManager.getClan().get(clanManager.getClanPlayer().get(uuid));
    }

    /**
     * Ranks are stored as numbers: 0 member, 1 mod, 2 owner. Any other number, an unknown clan
     * (in any casing) or a name that is not a member gives null.
     */
    public RankType getRank(String clan, String name) {
        ClanManager clanManager = MultiClan.getInstance().getClanManager();
        // The clan is checked first so the member lookup only runs for existing clans; a null clan
        // name would throw inside getClan's toLowerCase.
        ClanPlayer clanPlayer = getClan(clan) == null ? null : clanManager.getClanPlayer(clan.toLowerCase(), name);
        if (clanPlayer == null) {
            return null;
        }
        int rank = clanPlayer.getRank();
        if (rank == 0) {
            return RankType.MEMBER;
        }
        if (rank == 1) {
            return RankType.MOD;
        }
        if (rank == 2) {
            return RankType.OWNER;
        }
        return null;
    }

    /**
     * Each rank reads its color string from the cached settings and turns '&' codes into
     * section-sign codes, for example "&c" becomes "§c"; a null rank gives null.
     */
    public String getRankChatcolor(RankType rankType) {
        if (rankType == RankType.MEMBER) {
            return ChatColor.translateAlternateColorCodes('&', MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.member.color"));
        }
        if (rankType == RankType.MOD) {
            return ChatColor.translateAlternateColorCodes('&', MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.mod.color"));
        }
        if (rankType == RankType.OWNER) {
            return ChatColor.translateAlternateColorCodes('&', MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.rank.owner.color"));
        }
        return null;
    }

    public boolean isPlayerInClan(UUID uuid) {
        ClanManager clanManager = MultiClan.getInstance().getClanManager();
        return clanManager.getClanPlayer().containsKey(uuid);
    }

    /**
     * Every alias is stored lowercased in MainCommand's shared map, so an alias already used by
     * another command is overwritten by this one.
     */
    public void registerClanCommand(ClanCommand clanCommand, String[] subcommand) {
        for (String sc : subcommand) {
            MainCommand.getCommand().put(sc.toLowerCase(), clanCommand);
        }
    }

}
