/*
 * Checks that messages follow the configured language, that reload rereads edited files and that
 * tag colours follow tags.yml. Each check writes into the plug-in folder and then restarts or
 * reloads so the files are read again.
 */
package de.braredex.multiclan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigTest extends ServerTest {

    @Test
    void messagesInConfiguredLanguage() throws IOException {
        assertSaid(run("join Alex", "Alex /clan leave"), "[Alex] [MultiClan] You are not in a clan!");
        setting("language", "de");
        restart();
        assertSaid(run("join Alex", "Alex /clan leave"), "[Alex] [MultiClan] Du bist in keinem Clan!");
        setting("language", "ru");
        restart();
        assertSaid(run("join Alex", "join Bob", "Alex /clan create Red", "Bob /clan create Red"), "[Bob] [MultiClan] Такой клан уже существует!");
    }

    @Test
    void reloadReadsEditedFiles() throws IOException {
        run("join Alex");
        setting("maxLengh", "2");
        // language_en.yml already exists, so the edit is kept, because defaults are written only
        // when a file is missing.
        edit("language_en.yml", "You are already in a clan!", "Already in one!");
        // With maxLengh 2, "Red" is too long and "Re" succeeds. The second "Re" shows the edited
        // text.
        List<String> output = run("Alex /clan reload", "Alex /clan create Red", "Alex /clan create Re", "Alex /clan create Re");
        assertSaid(output, "[Alex] [MultiClan] Reload complete.", "[Alex] [MultiClan] This clan name is too long", "[Alex] [MultiClan] Already in one!");
        assertSaid(run("deny Alex multiclan.admin.reload", "Alex /clan reload"), "[Alex] [MultiClan] You do not have permission");
    }

    @Test
    void tagColourFollowsTagsFileAndKills() throws IOException {
        // The thresholds are 0 and 2. One kill floors to 0 and gives &a, and two kills reach 2 and
        // give &c&l, read back with § in place of &.
        Files.writeString(folder.resolve("plugins/MultiClan/tags.yml"), "0: '&a'\n2: '&c&l'\n");
        redClan();
        run("join Carl", "kill Alex Carl");
        assertEquals("§a", MultiClan.getMultiClanAPI().getClan("red").getTagColor());
        run("kill Alex Carl");
        assertEquals("§c§l", MultiClan.getMultiClanAPI().getClan("red").getTagColor());
    }

}
