/*
 * Exercises the delayed /clan base teleport: the base is set at 10 64 10 and Alex then stands
 * elsewhere. Each test checks one case: the full delay, cancelling by moving or by dying, and
 * refusing a second request while one is pending.
 */
package de.braredex.multiclan;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * /clan base with clan.base.waitTeleport true and the default clan.base.time of 5 seconds.
 */
class TeleportTest extends ServerTest {

    @BeforeEach
    void clanWithBase() {
        redClan();
        run("move Alex 10 64 10", "Alex /clan setbase", "move Alex 0 64 0");
    }

    @Test
    void waitsThenTeleports() {
        // wait 4 leaves the 5-second delay unfinished, and the later wait 1 reaches it.
        List<String> output = run("Alex /clan base", "wait 4");
        assertSaid(output, "[Alex] [MultiClan] You will be teleported in 5 seconds!");
        assertNotSaid(output, "teleported to");
        assertSaid(run("wait 1"), "[Alex] teleported to world 10.0 64.0 10.0");
    }

    @Test
    void movingAwayCancels() {
        List<String> output = run("Alex /clan base", "move Alex 0.5 64 0.5", "move Alex 2 64 0", "wait 10");
        assertSaid(output, "[Alex] [MultiClan] Your teleportation has been canceled!");
        assertNotSaid(output, "teleported to");
        // A fresh /clan base is accepted afterwards, so cancelling also clears the pending
        // teleport.
        assertSaid(run("Alex /clan base"), "You will be teleported in 5 seconds!");
    }

    @Test
    void secondBaseWhileWaitingRefused() {
        assertSaid(run("Alex /clan base", "Alex /clan base"), "[Alex] [MultiClan] You are already teleporting to clan-base!");
    }

    @Test
    void dyingCancels() {
        List<String> output = run("Alex /clan base", "kill - Alex", "wait 10");
        assertNotSaid(output, "teleported to");
        // Death clears the pending teleport in the same way as moving away.
        assertSaid(run("Alex /clan base"), "You will be teleported in 5 seconds!");
    }

}
