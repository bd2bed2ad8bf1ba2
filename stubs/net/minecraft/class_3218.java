// Stand-in for Minecraft 1.21.1's ServerWorld (class_3218); not part of the mod's jar.
package net.minecraft;

import java.util.Comparator;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    /**
     * The nearest other player within maxDistance of the entity, or null.
     */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return method_18456().stream()
                .filter(player -> player != entity && player.method_5858(entity) <= maxDistance * maxDistance)
                .min(Comparator.comparingDouble(player -> player.method_5858(entity)))
                .orElse(null);
    }
}
