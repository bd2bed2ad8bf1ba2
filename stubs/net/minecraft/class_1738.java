// Stand-in for Minecraft 1.21.1's ArmorItem (class_1738); not part of the mod's jar.
package net.minecraft;

public class class_1738 extends class_1792 {
    public class_1738(class_1792.class_1793 settings) {
        super(settings);
    }
}
