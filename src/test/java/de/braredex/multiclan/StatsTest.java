/*
 * Checks the clan-wide kill and death totals shown by /clan stats and the kill ranking shown by
 * /clan top.
 */
package de.braredex.multiclan;

import java.util.List;

import org.junit.jupiter.api.Test;

class StatsTest extends ServerTest {

    @Test
    void killsAndDeathsCounted() {
        redClan();
        // Red's members die three times (Bob twice, Alex once) and kill once, so the totals are
        // per clan, not per player.
        List<String> output = run("join Carl", "kill Alex Carl", "kill - Bob", "kill Carl Bob", "kill Carl Alex", "Alex /clan stats");
        assertSaid(output, "[Alex] [MultiClan] kills: 1", "[Alex] [MultiClan] deaths: 3");
    }

    @Test
    void topInOrderOfKills() {
        redClan();
        List<String> output = run("join Carl", "Carl /clan create Blue", "join Dan", "kill Carl Dan", "kill Carl Dan", "kill Alex Dan", "Alex /clan top");
        assertSaid(output, "[Alex] [MultiClan] Loading...!");
        // Blue has Carl's 2 kills and Red has Alex's 1; Dan is in no clan, so there is no third
        // place.
        output = run("wait 300", "Alex /clan top");
        assertSaid(output, "[Alex] [MultiClan] 1. place - Blue - 2 kills", "[Alex] [MultiClan] 2. place - Red - 1 kills");
        assertNotSaid(output, "3. place");
    }

}
