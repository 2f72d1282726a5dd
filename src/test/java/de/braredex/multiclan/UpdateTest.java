/*
 * Runs the update check against a local HTTP server that answers 9.9. It checks that the join
 * notice depends on the update permission, that a failed check leaves the plug-in working, and how
 * the placeholders resolve for a clan member and for a player in no clan.
 */
package de.braredex.multiclan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Update check, join notice and placeholders.
 */
class UpdateTest extends ServerTest {

    @Test
    void updateNoticeOnlyWithPermission() throws IOException {
        // Port 0 lets the system pick a free port, which is read back to build the updater URL.
        HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        api.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write("9.9".getBytes());
            exchange.close();
        });
        api.start();
        System.setProperty("multiclan.updater.url", "http://127.0.0.1:" + api.getAddress().getPort() + "/");
        try {
            assertSaid(run("join Alex"), "[Alex] [MultiClan] New Update of Multiclan is available! [v9.9]",
                    "[Alex] [MultiClan] Download: https://www.spigotmc.org/resources/23927/");
            // Once the permission is denied, rejoining prints nothing at all.
            assertEquals(List.of(), run("deny Alex multiclan.admin.update", "quit Alex", "join Alex"));
        } finally {
            // Restores the unreachable address from ServerTest, so later tests again see a failing
            // check.
            System.setProperty("multiclan.updater.url", "http://127.0.0.1:1/");
            api.stop(0);
        }
    }

    @Test
    void failedCheckLeavesPluginEnabled() {
        List<String> output = run("join Alex", "Alex /clan");
        assertSaid(output, "CLAN [1/3]");
        assertNotSaid(output, "Update");
        assertFalse(MultiClan.getInstance().hasUpdateFound());
    }

    @Test
    void placeholders() {
        redClan();
        String text = "papi NAME <%multiclan_clan%|%multiclan_clan_color%|%multiclan_clan_kills%|%multiclan_clan_deaths%|%multiclan_rank%>";
        List<String> output = run("join Carl", "kill Alex Carl", "kill Carl Bob", text.replace("NAME", "Alex"), text.replace("NAME", "Carl"));
        // Red has 1 kill (Alex on Carl) and 1 death (Bob). Carl is in no clan, so his clan values
        // are empty, and %multiclan_rank% comes back unchanged for both players.
        assertEquals(List.of("<§7[Red§7] |§b|1|1|%multiclan_rank%>", "<||||%multiclan_rank%>"), output);
    }

}
