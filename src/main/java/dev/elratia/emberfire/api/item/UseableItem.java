/*
 * Abstract subclass of class_1792 that passes its settings to the superclass and requires every
 * subclass to implement method_7836, which takes class_1937, class_1657 and class_1268 and returns
 * class_1271<class_1799>.
 */
package dev.elratia.emberfire.api.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public abstract class UseableItem extends class_1792 {
    public UseableItem(class_1792.class_1793 settings) {
        super(settings);
    }
    public abstract class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand);
}
