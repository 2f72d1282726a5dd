/*
 * Checks /clan routing: help pages, fixed info commands, the refusal of the console and unknown
 * words falling back to help. Also covers a subcommand registered by another plug-in and
 * MultiClanAPI's read methods on the clan that redClan() builds.
 */
package de.braredex.multiclan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.braredex.multiclan.api.MultiClanAPI;
import de.braredex.multiclan.api.MultiClanAPI.RankType;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class CommandTest extends ServerTest {

    @Test
    void helpPages() {
        List<String> output = run("join Alex", "Alex /clan", "Alex /clan help");
        // Both /clan and /clan help show page 1. The page header text appears twice per page, so
        // two pages give four lines.
        assertEquals(4, output.stream().filter(line -> line.startsWith("[Alex] [MultiClan]") && line.contains("CLAN [1/3]")).count());
        // ClanHelp1 answers false for /clan help; MainCommand keeps the server from adding a usage line.
        assertNotSaid(output, "[Alex] /clan");
        assertSaid(run("Alex /clan help 2"), "CLAN [2/3]", "/clan stats <clan>");
        // A bare number after /clan opens that page, and "help3" without a space works as well.
        assertSaid(run("Alex /clan 2"), "CLAN [2/3]");
        assertSaid(run("Alex /clan help3"), "CLAN [3/3]", "/clan level");
    }

    @Test
    void level() {
        assertSaid(run("join Alex", "Alex /clan level"), "[Alex] [MultiClan]   >> Level 5 > 3000 Kills x name");
    }

    @Test
    void permissions() {
        assertSaid(run("join Alex", "Alex /clan permissions"), "CLAN-Permissions", "promote/demote member");
        // rechte is another word for permissions.
        assertSaid(run("Alex /clan rechte"), "CLAN-Permissions");
    }

    @Test
    void version() {
        assertSaid(run("join Alex", "Alex /clan version"), "[Alex] [MultiClan] Author: braredex", "Version: 1.0",
                "Download: https://www.spigotmc.org/resources/23927/");
        // Once multiclan.admin.version is denied, version is refused.
        assertSaid(run("deny Alex multiclan.admin.version", "Alex /clan version"), "[Alex] [MultiClan] You do not have permission");
    }

    @Test
    void console() {
        assertSaid(run("/clan help"), "[console] [MultiClan] You have to be a player!");
    }

    @Test
    void unknownWordShowsHelp() {
        assertSaid(run("join Alex", "Alex /clan nonsense"), "CLAN [1/3]", "[Alex] [MultiClan] > /clan create <clan>");
    }

    @Test
    void denyWithoutInvitation() {
        assertSaid(run("join Alex", "Alex /clan deny Red"), "[Alex] [MultiClan] You are not invited from the clan Red!");
    }

    @Test
    void otherPluginRegistersSubcommand() {
        run("join Alex");
        // The lambda acts as a ClanCommand. It is registered as "Greet" and found by "greet",
        // because MainCommand stores and looks up words in lower case. args[1] is the word after
        // the subcommand.
        MultiClan.getMultiClanAPI().registerClanCommand((player, args) -> {
            player.sendMessage("hello " + args[1]);
            return true;
        }, new String[] {"Greet"});
        assertSaid(run("Alex /clan greet you"), "[Alex] hello you");
    }

    @Test
    void apiReads() {
        redClan();
        run("join Carl");
        MultiClanAPI api = MultiClan.getMultiClanAPI();
        UUID alex = Bukkit.getPlayer("Alex").getUniqueId();
        UUID carl = Bukkit.getPlayer("Carl").getUniqueId();
        // getClan by name ignores case and returns the same ClanInfos object as the lookup by a
        // member's UUID.
        assertEquals("Red", api.getClan("RED").getClan());
        assertSame(api.getClan("red"), api.getClan(alex));
        // getRank ignores case in both clan and player name. It gives null for a player outside
        // the clan.
        assertEquals(RankType.OWNER, api.getRank("red", "alex"));
        assertEquals(RankType.MEMBER, api.getRank("red", "Bob"));
        assertEquals(RankType.OWNER, api.getRank("Red", "Alex"));
        assertNull(api.getRank("red", "Carl"));
        // The owner's colour comes back with '§', the section sign Minecraft uses for colour
        // codes.
        assertEquals("§c", api.getRankChatcolor(RankType.OWNER));
        assertTrue(api.isPlayerInClan(alex));
        assertFalse(api.isPlayerInClan(carl));
        assertNull(api.getClan(carl));
        assertNull(api.getClan("Blue"));
    }

}
