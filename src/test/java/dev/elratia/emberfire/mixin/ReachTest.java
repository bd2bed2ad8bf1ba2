/*
 * Checks the reach attribute registered as emberfire:reach and the two mixins that use it. Each
 * mixin handler is called directly by reflection with a hand-made CallbackInfo, rather than
 * through injected game code. One test reads the attribute's default and clamping and checks that
 * the player attribute builder gains it. The other places a target at 4.5 and then 4.6 along x and
 * checks which attack is cancelled.
 */
package dev.elratia.emberfire.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import dev.elratia.emberfire.TestGame;
import dev.elratia.emberfire.api.reach.EmberfireReachAttributes;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.UUID;

import net.minecraft.class_1320;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ReachTest {
    /**
     * Calls a mixin's handler as the injected game code would.
     */
    private static void handle(Class<?> mixin, String handler, Object instance, Object... args) throws Exception {
        // Takes the first declared method with that name, whatever its parameters, so a handler
        // name must be unique within its mixin. setAccessible allows a private handler.
        Method method = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getName().equals(handler)).findFirst().orElseThrow();
        method.setAccessible(true);
        method.invoke(instance, args);
    }

    private static class_746 player(class_638 world, String name) {
        return new class_746(world, new GameProfile(UUID.randomUUID(), name));
    }

    @Test
    void reachAttributeIsRegisteredAndAddedToEveryPlayer() throws Exception {
        TestGame.load();
        class_1320 reach = class_7923.field_41190.method_10223(class_2960.method_60655("emberfire", "reach"));
        assertSame(EmberfireReachAttributes.REACH.comp_349(), reach);
        // Default 4.5. method_6165 clamps, so -1 gives 0.0 and 5000 gives 1024.0.
        assertEquals(4.5, reach.method_6169());
        assertEquals(0.0, reach.method_6165(-1));
        assertEquals(1024.0, reach.method_6165(5000));
        assertTrue(reach.method_26834());

        // Starts from the builder that class_1657.method_26956 returns, as the injected method
        // would. The null instance works only because the handler is static.
        CallbackInfoReturnable<class_5132.class_5133> attributes = new CallbackInfoReturnable<>("method_26956", true, class_1657.method_26956());
        handle(PlayerEntityAttributeMixin.class, "emberfire$addReachAttribute", null, attributes);
        assertTrue(attributes.getReturnValue().method_26866().method_27310(EmberfireReachAttributes.REACH));
    }

    @Test
    void attackIsCancelledOnlyBeyondTheReach() throws Exception {
        class_638 world = new class_638();
        class_746 attacker = player(world, "Ember");
        class_746 target = player(world, "Ash");
        // An empty anonymous subclass gives the handler an instance to run on.
        ServerReachMixin serverReach = new ServerReachMixin() {};

        // At exactly 4.5, the default reach, the attack stands. At 4.6 it is cancelled, so the
        // limit is inclusive.
        target.method_5814(4.5, 0, 0);
        // Each call gets its own cancellable CallbackInfo, so one result cannot leak into the
        // other.
        CallbackInfo atReach = new CallbackInfo("method_2918", true);
        handle(ServerReachMixin.class, "emberfire$extendReach", serverReach, attacker, target, atReach);
        target.method_5814(4.6, 0, 0);
        CallbackInfo beyondReach = new CallbackInfo("method_2918", true);
        handle(ServerReachMixin.class, "emberfire$extendReach", serverReach, attacker, target, beyondReach);

        assertFalse(atReach.isCancelled());
        assertTrue(beyondReach.isCancelled());
    }
}
