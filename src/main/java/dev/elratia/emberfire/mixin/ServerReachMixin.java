/*
 * Runs at the start of an attack method on class_636, reads the player's REACH attribute value,
 * and cancels the call when the target is farther away than that.
 */
package dev.elratia.emberfire.mixin;

import dev.elratia.emberfire.api.reach.EmberfireReachAttributes;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_636.class)
public abstract class ServerReachMixin {

    /**
     * Cancel the attack when the target is farther away than the reach attribute allows.
     */
    @Inject(method = "method_2918", at = @At("HEAD"), cancellable = true)
    private void emberfire$extendReach(class_1657 player, class_1297 target, CallbackInfo ci) {
        double reach = player.method_45325(EmberfireReachAttributes.REACH);
        // Squaring the reach lets it be compared with method_5858, read here as a squared
        // distance, with no square root. For example, a reach of 5 gives 25.
        double maxDistanceSquared = reach * reach;
        // The test is strict, so a target at exactly 25 still proceeds, while 26 is cancelled.
        if (player.method_5858(target) > maxDistanceSquared) {
            ci.cancel();
        }
    }
}
