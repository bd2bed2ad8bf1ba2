package dev.elratia.emberfire.mixin;

import dev.elratia.emberfire.api.reach.EmberfireReachAttributes;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class ClientReachMixin {

    @Unique
    private class_1657 emberfire$getPlayer() {
        // The player whose range is asked for, which need not be the client's own player.
        return (class_1657) (Object) this;
    }

    /**
     * Set the entity interaction range to the reach attribute's value.
     */
    @Inject(method = "method_55755", at = @At("RETURN"), cancellable = true)
    private void emberfire$extendEntityReach(CallbackInfoReturnable<Double> cir) {
        class_1657 player = emberfire$getPlayer();
        if (player != null) {
            double reach = player.method_45325(EmberfireReachAttributes.REACH);
            // The attribute value replaces the original range outright rather than adding to it.
            cir.setReturnValue(reach);
        }
    }

    /**
     * Set the block interaction range to the reach attribute's value.
     */
    @Inject(method = "method_55754", at = @At("RETURN"), cancellable = true)
    private void emberfire$extendBlockReach(CallbackInfoReturnable<Double> cir) {
        class_1657 player = emberfire$getPlayer();
        if (player != null) {
            double reach = player.method_45325(EmberfireReachAttributes.REACH);
            // Same rule as entity reach, so both ranges always match.
            cir.setReturnValue(reach);
        }
    }
}
