/*
 * Mixes PassableBlockItem into class_1747, so its instances answer true to _1_19_3$passItem and
 * return themselves as class_1792.
 */
package dev.elratia.emberfire.mixin;

import dev.elratia.emberfire.api.item.PassableBlockItem;

import net.minecraft.class_1747;
import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1747.class)
public class BlockItemMixin implements PassableBlockItem {

    @Override
    public boolean _1_19_3$passItem() {
        return true;
    }

    @Unique
    public class_1792 getItem() {
        // The cast goes through Object because at runtime this is the target instance, which the
        // mixin type does not extend.
        return (class_1792) (Object) this;
    }

}
