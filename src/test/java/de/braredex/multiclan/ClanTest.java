/*
 * Drives clan commands end to end through ServerTest's run script and checks the chat lines it
 * returns, plus rows in the MySQL tables. The script steps are join, quit, "Name /command", move,
 * hit, shoot, kill (killer, then victim, with "-" for no killer) and deny for a permission.
 * redClan() leaves Alex as owner and Bob as member of Red, as the leave and member checks show.
 * setting(), restart(), sql() and query() change config or read the database between runs.
 */
package de.braredex.multiclan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ClanTest extends ServerTest {

    @Test
    void create() throws SQLException {
        // Name checks come first: "Toolong" is refused for length and "R!d" for its character.
        // Clan names ignore case, so Bob's "red" collides with "Red", and Alex cannot found Blue
        // while he is in Red.
        List<String> output = run("join Alex", "join Bob", "Alex /clan create Toolong", "Alex /clan create R!d", "Alex /clan create Red",
                "Bob /clan create red", "Alex /clan create Blue");
        assertSaid(output, "[Alex] [MultiClan] This clan name is too long", "[Alex] [MultiClan] This character is not allowed!",
                "[Alex] [MultiClan] You created Red successfully!", "[Bob] [MultiClan] The clan already exists!",
                "[Alex] [MultiClan] You are already in a clan!");
        // Only Red is stored, so none of the refused creates wrote a row.
        assertEquals("1", query("SELECT COUNT(*) FROM clan"));
        // The founder is stored with rank 2, the value shown as OWNER elsewhere in these tests.
        assertEquals("2", query("SELECT `rank` FROM clan_member WHERE clan = 'Red'"));
    }

    @Test
    void inviteAcceptDenyCancel() throws IOException {
        // maxMember 2 lets Red hold Alex and one more, so inviting Carl after Bob joins hits the
        // player limit.
        setting("maxMember", "2");
        // One invitation per clan is open at a time. Inviting Carl while Bob's invitation is open
        // is refused, and works only after Bob denies. Cancel then withdraws it and tells Carl.
        // Accept takes the clan name in any case.
        List<String> output = run("join Alex", "join Bob", "join Carl", "Alex /clan create Red", "Alex /clan invite Eve",
                "Alex /clan invite Bob", "Alex /clan invite Carl", "Bob /clan deny Red", "Alex /clan invite Carl", "Alex /clan cancel",
                "Alex /clan invite Bob", "Bob /clan accept red", "Alex /clan invite Carl");
        assertSaid(output, "[Alex] [MultiClan] The player Eve is offline!", "[Bob] [MultiClan] You were invited to the clan Red",
                "[Alex] [MultiClan] An invitation has already been sent!", "[Alex] [MultiClan] The player Bob didn't accept the invite!",
                "[Bob] [MultiClan] You didn't accept the invite of Red.", "[Alex] [MultiClan] The invite for Carl were withdrawn!",
                "[Carl] [MultiClan] The clan Red withdrawn the invite!", "[Bob] [MultiClan] The player Bob entered the clan",
                "[Alex] [MultiClan] This clan has reached the player limit!");
    }

    @Test
    void leave() {
        // A leader cannot leave. After Bob leaves, his second leave finds no clan.
        redClan();
        assertSaid(run("Alex /clan leave", "Bob /clan leave", "Bob /clan leave"), "[Alex] [MultiClan] You can't leave your clan as leader!",
                "[Alex] [MultiClan] The player Bob left the clan!", "[Bob] [MultiClan] You are not in a clan!");
    }

    @Test
    void kick() {
        redClan();
        // Bob becomes mod. Danny, whose name begins with "Dan", founds Blue, so kicking Dan can be
        // told apart from touching Danny.
        run("join Carl", "Alex /clan invite Carl", "Carl /clan accept Red", "join Dan", "Alex /clan invite Dan", "Dan /clan accept Red",
                "Alex /clan promote Bob", "join Danny", "Danny /clan create Blue");
        // A mod cannot kick the owner, but can kick a member. The offline Dan can still be kicked,
        // leaving Alex and Bob, shown as 2/10 against the default limit. Dan rejoining finds he
        // has no clan.
        List<String> output = run("Bob /clan kick Alex", "Bob /clan kick Carl", "quit Dan", "Alex /clan kick Dan", "Alex /clan member",
                "join Dan", "Dan /clan leave");
        assertSaid(output, "[Bob] [MultiClan] Your clan-rank is too low!", "[Carl] [MultiClan] You were kicked from your clan!",
                "[Alex] [MultiClan] The player Carl was kicked from the clan!", "[Alex] [MultiClan] The player Dan was kicked from the clan!",
                "[Alex] [MultiClan] member-amout: 2/10", "[Dan] [MultiClan] You are not in a clan!");
        // Kicking the offline Dan leaves the online Danny alone.
        assertNotSaid(output, "[Danny]");
        // Danny still owns Blue after Dan's kick.
        assertSaid(run("Danny /clan member"), "OWNER: Danny");
    }

    @Test
    void promoteAndDemote() {
        redClan();
        // Ranks run member, mod, owner. A member cannot be demoted, two promotions reach owner, a
        // third is refused, and one demotion brings Bob back to mod.
        List<String> output = run("Alex /clan demote Bob", "Alex /clan promote Bob", "Alex /clan promote Bob", "Alex /clan promote Bob",
                "Alex /clan demote Bob");
        assertSaid(output, "[Alex] [MultiClan] This player already has the lowest rank!", "[Bob] [MultiClan] Bob has rank Mod received!",
                "[Bob] [MultiClan] Bob has rank Owner received!", "[Alex] [MultiClan] This player already has the highest rank!");
        // The last demotion notice also reaches Alex, as the second-to-last line.
        assertEquals("[Alex] [MultiClan] Bob has rank Mod received!", output.get(output.size() - 2));
    }

    @Test
    void memberAndStats() throws SQLException {
        redClan();
        // Blue exists only as database rows, so member and stats must read a clan that is not
        // loaded, by any case of its name.
        sql("INSERT INTO clan VALUES ('Blue', '')", "INSERT INTO clan_stats VALUES ('Blue', 7, 3)", "INSERT INTO player VALUES ('e-1', 'Eve')",
                "INSERT INTO clan_member VALUES ('e-1', 'Blue', 2)");
        // Red has no deaths, so KDR shows "-" rather than dividing by zero.
        assertSaid(run("Alex /clan member", "Alex /clan stats"), "OWNER: Alex", "MEMBER: Bob", "MOD: -", "kills: 0", "KDR: -");
        // KDR is kills over deaths to two places: 7 / 3 = 2.333… shows as 2.33. Eve, with rank 2,
        // shows as OWNER.
        assertSaid(run("Alex /clan member blue", "Alex /clan stats Blue"), "OWNER: Eve", "member-amout: 1/10", "kills: 7", "KDR: 2.33");
        assertEquals(2, run("Alex /clan member Nope", "Alex /clan stats nope").stream().filter(line -> line.contains("The clan ain't exists!")).count());
        // A name holding a single quote must still be found by stats. In the INSERT, '' is how SQL
        // writes one quote.
        sql("INSERT INTO clan VALUES ('O''Neil', '')", "INSERT INTO clan_stats VALUES ('O''Neil', 4, 2)");
        assertSaid(run("Alex /clan stats O'Neil"), "kills: 4");
    }

    @Test
    void info() {
        redClan();
        // The reply echoes the player name as typed and the clan name in lower case. A player
        // without a clan and one who is offline each get their own message.
        assertSaid(run("join Carl", "Carl /clan info alex", "Carl /clan info Carl", "Carl /clan info Zed"), "[Carl] [MultiClan] alex's clan name is red",
                "[Carl] [MultiClan] The player Carl is not in a clan!", "[Carl] [MultiClan] The player Zed is offline!");
    }

    @Test
    void setbaseAndInstantBase() throws IOException {
        // waitTeleport false makes base teleport at once, so no move step can cancel it.
        setting("waitTeleport", "false");
        redClan();
        // Red has no base at first. Bob, a member, is refused both setbase and base. The base is
        // the exact position where Alex stood, so after moving away he lands back at 10, 65, 5.5.
        List<String> output = run("Alex /clan base", "Bob /clan setbase", "Bob /clan base", "move Alex 10 65 5.5", "Alex /clan setbase",
                "move Alex 0 64 0", "Alex /clan base");
        assertSaid(output, "[Alex] [MultiClan] Your clan have not a clan-base!", "[Alex] [MultiClan] You placed your clan-base point!",
                "[Alex] teleported to world 10.0 65.0 5.5", "[Alex] [MultiClan] You were teleported to your clan-base!");
        assertEquals(2, output.stream().filter(line -> line.equals("[Bob] [MultiClan] Your clan-rank is too low!")).count());
    }

    @Test
    void chat() {
        redClan();
        // Clan chat reaches every online member, sender included. Carl, who has no clan, is
        // refused. After Bob quits, Bobby, a newcomer whose name begins with "Bob", gets nothing.
        List<String> output = run("join Carl", "Alex /clan chat hello all", "Carl /clan chat hi", "quit Bob", "join Bobby", "Alex /clan chat bye");
        assertSaid(output, "[Bob] [Clan] Alex: hello all", "[Alex] [Clan] Alex: hello all", "[Carl] [MultiClan] You are not in a clan!");
        assertNotSaid(output, "[Carl] [Clan]");
        assertNotSaid(output, "[Bobby] [Clan]");
        // The server adds no usage line for /clan.
        assertNotSaid(output, "[Alex] /clan");
    }

    @Test
    void delete() throws SQLException {
        redClan();
        sql("INSERT INTO clan VALUES ('O''Neil', '')");
        // A member cannot delete his own clan, and without multiclan.admin.delete he cannot delete
        // another. The owner's bare delete removes Red and tells members such as Bob. The owner
        // can also name Blue, a missing clan or O'Neil, which exists only in the database.
        List<String> output = run("join Carl", "Carl /clan create Blue", "Bob /clan delete", "deny Bob multiclan.admin.delete", "Bob /clan delete Blue",
                "Alex /clan delete", "Alex /clan delete Blue", "Alex /clan delete Nope", "Alex /clan delete O'Neil", "Bob /clan leave", "Carl /clan leave");
        assertSaid(output, "[Bob] [MultiClan] Your clan-rank is too low!", "[Bob] [MultiClan] You do not have permission",
                "[Bob] [MultiClan] The clan red is now deleted!", "[Alex] [MultiClan] The clan Blue is now deleted!",
                "[Alex] [MultiClan] The clan ain't exists!", "[Alex] [MultiClan] The clan O'Neil is now deleted!",
                "[Bob] [MultiClan] You are not in a clan!", "[Carl] [MultiClan] You are not in a clan!");
        // No rows remain in clan or clan_member after both deletes.
        assertEquals("0", query("SELECT COUNT(*) FROM clan_member"));
        assertEquals("0", query("SELECT COUNT(*) FROM clan"));
    }

    @Test
    void friendlyFire() throws IOException {
        redClan();
        // Melee and projectile hits between members of one clan are cancelled. Hits on or from
        // Carl, who has no clan, pass.
        List<String> output = run("join Carl", "hit Alex Bob", "shoot Alex Bob", "hit Alex Carl", "shoot Carl Bob");
        setting("hitmember", "true");
        // After hitmember is set to true and reload rereads config, hits between members are
        // allowed too.
        output.addAll(run("Alex /clan reload", "hit Alex Bob", "shoot Bob Alex"));
        assertEquals(List.of("hit cancelled", "shoot cancelled", "hit allowed", "shoot allowed", "hit allowed", "shoot allowed"),
                output.stream().filter(line -> line.startsWith("hit") || line.startsWith("shoot")).collect(Collectors.toList()));
    }

    @Test
    void restartKeepsClansAndStats() throws IOException {
        // Everything checked after restart must come back from the database: Bob's mod rank, the
        // base and the stats.
        setting("waitTeleport", "false");
        redClan();
        // Alex kills Carl for Red's one kill. Carl kills Bob and Bob then dies with no killer,
        // giving two deaths; Carl's kill counts nowhere since he has no clan.
        run("Alex /clan promote Bob", "move Alex 3 70 4", "Alex /clan setbase", "join Carl", "kill Alex Carl", "kill Carl Bob", "kill - Bob");
        restart();
        List<String> output = run("join Alex", "join Bob", "Alex /clan member", "Bob /clan stats", "Bob /clan base");
        assertSaid(output, "OWNER: Alex", "MOD: Bob", "[Bob] [MultiClan] kills: 1", "[Bob] [MultiClan] deaths: 2", "[Bob] teleported to world 3.0 70.0 4.0");
    }

}
