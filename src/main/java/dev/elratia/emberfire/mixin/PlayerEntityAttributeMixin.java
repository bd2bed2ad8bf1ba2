/*
 * Runs after a static class_1657 method returns its attribute builder and adds the REACH attribute
 * to that builder before it is handed back.
 */
package dev.elratia.emberfire.mixin;

import dev.elratia.emberfire.api.reach.EmberfireReachAttributes;

import net.minecraft.class_1657;
import net.minecraft.class_5132;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityAttributeMixin {

    /**
     * Register the custom reach attribute on the player entity's default attributes.
     */
    @Inject(method = "method_26956", at = @At("RETURN"), cancellable = true)
    private static void emberfire$addReachAttribute(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // The builder made by the original method is changed in place and not replaced.
        class_5132.class_5133 builder = cir.getReturnValue();
        builder.method_26867(EmberfireReachAttributes.REACH);
        // Passes the same builder back as the return value, which the cancellable injection
        // permits.
        cir.setReturnValue(builder);
    }
}
