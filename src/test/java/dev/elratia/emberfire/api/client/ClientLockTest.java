/*
 * Checks the client-side locks: KeybindDisabler for single bindings, raw GLFW keys and all input
 * at once, and OptionLocker for field of view, gamma and perspective. Key presses go through the
 * window's GLFW key callback via TestGame.key, and ticks go through the client tick events, so the
 * locks are seen where the game would see them. The mod is loaded once for the class. Bindings and
 * option values persist between tests, so each test uses its own keys and re-enables or unlocks
 * what it changed.
 */
package dev.elratia.emberfire.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.elratia.emberfire.TestGame;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_5498;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientLockTest {
    @BeforeAll
    static void load() {
        TestGame.load();
    }

    /**
     * Registers through Fabric's helper, so the binding counts as one of the options' bindings
     * that disableAll acts on; one built with new alone does not.
     */
    private static class_304 binding(int key) {
        return KeyBindingHelper.registerKeyBinding(new class_304("key.test." + key, key, "category.test"));
    }

    @Test
    void disabledBindingsAreReleasedEachTickAndDisabledKeysNeverReachTheGame() {
        class_304 jump = binding(GLFW.GLFW_KEY_J);
        class_304 kick = binding(GLFW.GLFW_KEY_K);
        class_304 look = binding(GLFW.GLFW_KEY_L);
        TestGame.key(GLFW.GLFW_KEY_J, GLFW.GLFW_PRESS);
        TestGame.key(GLFW.GLFW_KEY_K, GLFW.GLFW_PRESS);

        // J is disabled while held, so the start of the next tick must clear both its held state
        // and its pending press, while K, held but not disabled, stays down.
        KeybindDisabler.disable(jump);
        // The game handles input after the tick's start.
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(class_310.method_1551());
        assertFalse(jump.method_1434());
        assertFalse(jump.method_1436());
        assertTrue(kick.method_1434());

        // After enabling, a fresh press of J shows as held again after one tick.
        KeybindDisabler.enable(jump);
        TestGame.key(GLFW.GLFW_KEY_J, GLFW.GLFW_PRESS);
        TestGame.tick();
        assertTrue(jump.method_1434());

        // disableGlfw drops the raw L event before it reaches the binding, so no press is
        // recorded; enableGlfw restores delivery at once, without a tick.
        KeybindDisabler.disableGlfw(GLFW.GLFW_KEY_L);
        TestGame.key(GLFW.GLFW_KEY_L, GLFW.GLFW_PRESS);
        assertFalse(look.method_1436());
        KeybindDisabler.enableGlfw(GLFW.GLFW_KEY_L);
        TestGame.key(GLFW.GLFW_KEY_L, GLFW.GLFW_PRESS);
        assertTrue(look.method_1436());
    }

    @Test
    void disableAllReleasesTheOptionsBindingsAndDropsEveryKey() {
        class_304 listed = binding(GLFW.GLFW_KEY_M);
        class_304 unlisted = new class_304("key.test.unlisted", GLFW.GLFW_KEY_N, "category.test");
        TestGame.key(GLFW.GLFW_KEY_M, GLFW.GLFW_PRESS);
        TestGame.key(GLFW.GLFW_KEY_N, GLFW.GLFW_PRESS);

        // After disableAll, the next tick releases the registered binding but leaves the
        // unregistered one held, and later key events are dropped. enableAll sits in finally so
        // later tests do not run with all input blocked.
        KeybindDisabler.disableAll();
        try {
            TestGame.tick();
            assertFalse(listed.method_1434());
            assertTrue(unlisted.method_1434());
            TestGame.key(GLFW.GLFW_KEY_M, GLFW.GLFW_PRESS);
            assertFalse(listed.method_1434());
        } finally {
            KeybindDisabler.enableAll();
        }
        TestGame.key(GLFW.GLFW_KEY_M, GLFW.GLFW_PRESS);
        assertTrue(listed.method_1434());
    }

    @Test
    void lockedOptionsArePutBackEachTickUntilUnlocked() {
        class_315 options = class_310.method_1551().field_1690;
        // Each lock fixes a value that the tick writes back: the 30, 0.2 and field_26664 set below
        // become 90, 1.0 and field_26666 after one tick.
        OptionLocker.lockFov(90);
        OptionLocker.lockGamma(1.0);
        OptionLocker.lockPerspective(class_5498.field_26666);
        options.method_41808().method_41748(30);
        options.method_42473().method_41748(0.2);
        options.method_31043(class_5498.field_26664);

        TestGame.tick();
        assertEquals(90, options.method_41808().method_41753());
        assertEquals(1.0, options.method_42473().method_41753());
        assertEquals(class_5498.field_26666, options.method_31044());

        // Locks are released by the names fov, gamma and perspective; after that, a field of view
        // of 30 survives the tick.
        OptionLocker.unlock("fov");
        OptionLocker.unlock("gamma");
        OptionLocker.unlock("perspective");
        options.method_41808().method_41748(30);
        TestGame.tick();
        assertEquals(30, options.method_41808().method_41753());
    }
}
