// Stand-in for Minecraft 1.21.1's Entity (class_1297): a position, a box and a custom name in a world; not part of the mod's jar.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    /**
     * Every entity here has a player's size: players are the only entities the stand-in holds.
     */
    private static final double WIDTH = 0.6;
    private static final double HEIGHT = 1.8;
    private static final double EYE_HEIGHT = 1.62;

    private final class_1937 world;
    private final String uuid = UUID.randomUUID().toString();
    private class_243 pos = new class_243(0, 0, 0);
    private class_2561 customName;
    private boolean customNameVisible;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    /**
     * The world's server: null in a client world, which has none.
     */
    public MinecraftServer method_5682() {
        return world.method_8503();
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public class_2561 method_5797() {
        return customName;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }

    public boolean method_5807() {
        return customNameVisible;
    }

    public class_2168 method_5671() {
        return new class_2168(this);
    }

    public String method_5845() {
        return uuid;
    }

    public double method_5858(class_1297 other) {
        class_243 d = pos.method_1020(other.pos);
        return d.x * d.x + d.y * d.y + d.z * d.z;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_5836(float tickDelta) {
        return pos.method_1019(new class_243(0, EYE_HEIGHT, 0));
    }

    public class_238 method_5829() {
        return new class_238(pos.x - WIDTH / 2, pos.y, pos.z - WIDTH / 2, pos.x + WIDTH / 2, pos.y + HEIGHT, pos.z + WIDTH / 2);
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }
}
