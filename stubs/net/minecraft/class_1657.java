// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657); not part of the mod's jar.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;

    /**
     * The player is in its world from the start.
     */
    protected class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.profile = profile;
        world.method_18456().add(this);
    }

    public GameProfile method_7334() {
        return profile;
    }

    public static class_5132.class_5133 method_26956() {
        return new class_5132.class_5133();
    }

    public double method_55754() {
        return 4.5;
    }

    public double method_55755() {
        return 3.0;
    }
}
