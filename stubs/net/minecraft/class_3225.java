// Stand-in for Minecraft 1.21.1's ServerPlayerInteractionManager (class_3225); not part of the mod's jar.
package net.minecraft;

public class class_3225 {
    private final class_3222 player;

    class_3225(class_3222 player) {
        this.player = player;
    }

    public boolean method_14266(class_2338 pos) {
        return player.method_37908().method_8650(pos, false);
    }
}
