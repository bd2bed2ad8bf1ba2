/*
 * Checks that pressing and releasing X, followed by one client tick, removes the block under the
 * crosshair only when a hit result is set and field_1766 holds the integrated server. The test
 * starts a server through GameExample and joins a player. It builds a client world and a client
 * player from that player's profile, then presses X three times, adding one condition before each
 * press. The finally block clears the client fields it set and stops the server, so later tests
 * start with empty client state.
 */
package dev.elratia.emberfire;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.elratia.emberfire.example.GameExample;

import java.nio.file.Path;

import net.minecraft.class_1132;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class BreakKeyTest {
    /**
     * Hands the press and then the release to the window's key callback, then runs both tick
     * events, so anything the mod reads during the tick sees one complete press.
     */
    private static void pressX() {
        TestGame.key(GLFW.GLFW_KEY_X, GLFW.GLFW_PRESS);
        TestGame.key(GLFW.GLFW_KEY_X, GLFW.GLFW_RELEASE);
        TestGame.tick();
    }

    @Test
    void xBreaksTheBlockUnderTheCrosshairOnTheIntegratedServerOnly(@TempDir Path world) {
        TestGame.load();
        class_1132 server = GameExample.startServer(world);
        class_310 client = class_310.method_1551();
        try {
            class_3222 ember = GameExample.join(server, "Ember");
            client.field_1687 = new class_638();
            client.field_1724 = new class_746(client.field_1687, ember.method_7334());
            class_3218 level = server.method_30002();
            class_2338 pos = new class_2338(1, 64, 1);
            level.method_8501(pos, new class_2248(class_4970.class_2251.method_9637()).method_9564());

            // With no hit result there is nothing to aim at, so the block must survive.
            client.field_1765 = null;
            pressX();
            assertNotNull(level.method_8320(pos));

            client.field_1765 = new class_3965(pos);
            // A hit result alone is not enough: with field_1766 cleared, as on a client without
            // its own server, the block is kept.
            client.field_1766 = null;
            pressX();
            assertNotNull(level.method_8320(pos));

            // Putting the started server back is the only change before this press, and it is what
            // lets the block be removed.
            client.field_1766 = server;
            pressX();
            assertNull(level.method_8320(pos));
        } finally {
            client.field_1724 = null;
            client.field_1687 = null;
            client.field_1765 = null;
            GameExample.stopServer(server);
        }
    }
}
