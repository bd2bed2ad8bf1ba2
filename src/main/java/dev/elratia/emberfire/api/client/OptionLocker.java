/*
 * Holds named locks that each rewrite one client option, and reapplies every lock at the end of
 * each client tick so that changes made elsewhere are overwritten by the next tick end. Locks are
 * keyed by name, so locking the same name again replaces the earlier lock, and unlock removes it.
 */
package dev.elratia.emberfire.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_315;
import net.minecraft.class_5498;

public final class OptionLocker {

    private OptionLocker() {}

    private static final Map<String, Consumer<class_315>> LOCKED = new HashMap<>();

    // must be called once on client init
    public static void initialize() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client == null) return;

            class_315 opts = client.field_1690;

            // Locks run in HashMap order, so two locks that set the same option have no fixed
            // winner.
            LOCKED.values().forEach(lock -> lock.accept(opts));
        });
    }

    // --- public api ---

    public static void lockFov(Integer fov) {
        LOCKED.put("fov", opts -> opts.method_41808().method_41748(fov));
    }

    public static void lockGamma(double gamma) {
        LOCKED.put("gamma", opts -> opts.method_42473().method_41748(gamma));
    }

    public static void lockPerspective(class_5498 perspective) {
        LOCKED.put("perspective", opts -> opts.method_31043(perspective));
    }

    // generic fallback
    public static void lockOption(String key, Consumer<class_315> applier) {
        LOCKED.put(key, applier);
    }

    // remove lock
    public static void unlock(String key) {
        LOCKED.remove(key);
    }
}
