/*
 * Registers a client key, X by default, that makes the integrated server act on the block under
 * the player's crosshair through the matching server player each time it is pressed. Presses are
 * drained at the end of every client tick, and the block work is queued onto the server thread.
 * Without an integrated server, presses do nothing.
 */
package dev.elratia.emberfire;

import java.util.Objects;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.lwjgl.glfw.GLFW;

/**
 * Allows server-side breaking of blocks when a client interacts without
 * sending block placement/interaction packets.
 */
public class VoxInteractionBreaker implements ModInitializer, ClientModInitializer {
    private static class_304 breakKey;

    public static void init() {
        // Register a keybind (default: X key)
        breakKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.vox.breakblock", GLFW.GLFW_KEY_X, "category.vox")
        );

        // Listen for key presses client-side
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping drains every press queued within one tick, so each press triggers its own
            // break.
            while (breakKey.method_1436()) {
                tryBreak(client);
            }
        });
    }

    private static void tryBreak(class_310 client) {
        // Presses are ignored while field_1724 or field_1687 is null.
        if (client.field_1724 == null || client.field_1687 == null) return;

        class_239 hit = client.field_1765;
        if (hit instanceof class_3965 bhr) {
            class_2338 pos = bhr.method_17777();

            // Break the targeted block directly on the integrated server
            if (client.method_1576() != null) {
                // execute hands the work to the server's thread, since this tick callback runs on
                // the client thread.
                client.method_1576().execute(() -> {
                    // The server player is found by the client player's profile name; if that
                    // lookup returns null, requireNonNull throws on the server thread.
                    class_3222 serverPlayer = client.method_1576().method_3760().method_14566(client.field_1724.method_7334().getName());
                    Objects.requireNonNull(serverPlayer).field_13974.method_14266(pos);
                });
            }
        }
    }

    @Override
    public void onInitialize() {
        init();
    }

    @Override
    public void onInitializeClient() {
        init();
    }
}
