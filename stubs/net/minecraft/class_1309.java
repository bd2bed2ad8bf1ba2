// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309); not part of the mod's jar.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1937 world) {
        super(world);
    }

    /**
     * No entity here has an attribute set, so each reads as the attribute's own default.
     */
    public double method_45325(class_6880<class_1320> attribute) {
        return attribute.comp_349().method_6169();
    }
}
