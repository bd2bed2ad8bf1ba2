// Stand-in for Minecraft 1.21.1's IntegratedServer (class_1132), the single-player server; not part of the mod's jar.
package net.minecraft;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
    public class_1132(Path worldFolder) {
        super(worldFolder);
    }
}
