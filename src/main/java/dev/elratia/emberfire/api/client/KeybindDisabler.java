/*
 * Suppresses keyboard input on the client at two levels: Fabric key bindings, forced unpressed and
 * drained at the start of every tick, and raw GLFW key codes, which a wrapping GLFW key callback
 * drops before the game sees them. The disabled sets and the global flag are static and shared, so
 * any caller can change them at any time and the change applies on the next tick or key event.
 * initialize must run before the client starts, because the GLFW hook is installed only in the
 * CLIENT_STARTED callback.
 */
package dev.elratia.emberfire.api.client;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWKeyCallbackI;

public final class KeybindDisabler {

    private KeybindDisabler() {}

    // --- state ---
    private static boolean globalDisable = false;

    private static final Set<class_304> disabledFabric = new HashSet<>();

    private static final Set<Integer> disabledGlfw = new HashSet<>();

    /**
     * -1 marks that no window handle has been read yet; hookGlfw does nothing until it is set.
     */
    private static long windowHandle = -1;
    /**
     * Holds the callback that was installed before the hook, so keys that are still allowed reach
     * the game's own handling.
     */
    private static GLFWKeyCallbackI originalCallback;

    // --- lifecycle ---

    public static void initialize() {
        // grab GLFW window handle on client start
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
            windowHandle = client.method_22683().method_4490();
            hookGlfw();
        });

        // update fabric keybinds at the start of the tick, before the game handles input; queued
        // presses are dropped too, so a disabled binding's action never fires
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            if (client == null) return;

            if (globalDisable) {
                // With the global flag set, every binding in field_1839 is cleared, not only those
                // in disabledFabric, which is ignored meanwhile.
                for (class_304 key : client.field_1690.field_1839) {
                    key.method_23481(false);
                    while (key.method_1436()) {}
                }
            } else {
                for (class_304 key : disabledFabric) {
                    key.method_23481(false);
                    while (key.method_1436()) {}
                }
            }
        });
    }

    // --- public api ---

    public static void disable(class_304 key) {
        // Adding a key twice has no extra effect, and enable on a key that was never disabled does
        // nothing.
        disabledFabric.add(key);
    }

    public static void enable(class_304 key) {
        disabledFabric.remove(key);
    }

    public static void disableGlfw(int glfwKey) {
        disabledGlfw.add(glfwKey);
    }

    public static void enableGlfw(int glfwKey) {
        disabledGlfw.remove(glfwKey);
    }

    public static void disableAll() {
        // While true, the flag overrides both sets: every binding is cleared and every GLFW key
        // event is dropped; enableAll brings back whatever per-key state the sets still hold.
        globalDisable = true;
    }

    public static void enableAll() {
        globalDisable = false;
    }

    // --- internal ---

    private static void hookGlfw() {
        if (windowHandle == -1) return;

        // The lambda reads originalCallback when it runs, and the field is assigned from
        // glfwSetKeyCallback's return value, which is the previously set callback or null.
        originalCallback = GLFW.glfwSetKeyCallback(windowHandle, (window, key, scancode, action, mods) -> {
            // Returning early swallows the event entirely: the earlier callback is never called,
            // so presses and releases alike are lost.
            if (globalDisable) return;

            if (disabledGlfw.contains(key)) return;

            if (originalCallback != null) {
                originalCallback.invoke(window, key, scancode, action, mods);
            }
        });
    }


    // disables the key while condition holds, re-enables it otherwise
    public static void disable(class_304 key, boolean condition) {
        // Passing the current state on each call keeps the set in step without separate enable
        // calls, which suits calling it every tick.
        if (condition) disabledFabric.add(key);
        else disabledFabric.remove(key);
    }

    public static void disableGlfw(int glfwKey, boolean condition) {
        if (condition) disabledGlfw.add(glfwKey);
        else disabledGlfw.remove(glfwKey);
    }
}
