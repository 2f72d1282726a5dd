package de.braredex.multiclan.clan.stats;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.ClanInfos;
import de.braredex.multiclan.clan.ClanManager;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;

/**
 * Clan tag colours by kills, and the top list that a repeating task keeps up to date.
 */
public class StatsManager {

    /**
     * Ticks between two runs of the top task (5 minutes).
     */
    private static final long TOP_PERIOD = 20L * 60 * 5;

    /**
     * The '&' colour of the highest ConfigTags threshold not above the kills.
     */
    public String getClanTag(int kills) {
        Map.Entry<Integer, String> tag = MultiClan.getInstance().getConfigTags().getTags().floorEntry(kills);
        return tag == null ? "" : tag.getValue();
    }

    /**
     * Writes the stats of every loaded clan, then reads the ten clans with the most kills into
     * ClanManager's top list, loading those not loaded yet.
     */
    public void startTopScheduler() {
        Bukkit.getScheduler().runTaskTimerAsynchronously(MultiClan.getInstance(), new Runnable() {

            @Override
            public void run() {
                ClanManager clanManager = MultiClan.getInstance().getClanManager();
                for (String clan : new ArrayList<String>(clanManager.getClan().keySet())) {
                    clanManager.setDatabaseClanStats(clan);
                }
                List<ClanInfos> top = new ArrayList<ClanInfos>();
                try (ResultSet resultSet = MultiClan.getInstance().getMySql().getMySqlQueryManager().getResultSet("SELECT clan FROM clan_stats ORDER BY kills DESC LIMIT 10")) {
                    while (resultSet.next()) {
                        String clan = resultSet.getString(1);
                        clanManager.loadClan(clan);
                        top.add(clanManager.getClan().get(clan.toLowerCase()));
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                clanManager.setClanTop(top);
            }
        }, 0L, TOP_PERIOD);
    }

}
