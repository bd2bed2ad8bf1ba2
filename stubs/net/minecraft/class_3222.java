// Stand-in for Minecraft 1.21.1's ServerPlayerEntity (class_3222); not part of the mod's jar.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225(this);

    /**
     * The player is on its world's server's player list from the start.
     */
    public class_3222(class_3218 world, GameProfile profile) {
        super(world, profile);
        world.method_8503().method_3760().method_14571().add(this);
    }
}
