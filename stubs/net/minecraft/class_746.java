// Stand-in for Minecraft 1.21.1's ClientPlayerEntity (class_746); not part of the mod's jar.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
    public class_746(class_638 world, GameProfile profile) {
        super(world, profile);
    }
}
