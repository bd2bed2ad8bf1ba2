// Stand-in for Minecraft 1.21.1's MinecraftServer: one world, its players and its commands, over a
// world folder; not part of the mod's jar.
package net.minecraft.server;

import java.nio.file.Path;

import net.fabricmc.fabric.impl.resource.loader.ResourceManagerHelperImpl;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3264;
import net.minecraft.class_3324;
import net.minecraft.class_4013;
import net.minecraft.class_5218;
import net.minecraft.class_6861;
import net.minecraft.class_7157;

public abstract class MinecraftServer {
    private final Path worldFolder;
    private final class_3324 playerManager = new class_3324();
    private final class_3218 overworld = new class_3218(this);
    private class_2170 commandManager = newCommandManager();

    protected MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public void method_43496(class_2561 message) {
        System.out.println(message.getString());
    }

    /**
     * The stand-in has no thread of its own, so a task runs at once on the caller's.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public Path method_27050(class_5218 path) {
        return worldFolder.resolve(path.method_27423());
    }

    public class_3218 method_30002() {
        return overworld;
    }

    /**
     * A data pack reload: the commands are registered anew, then each server data reload listener
     * reads the world's data packs.
     */
    public void method_29439() {
        commandManager = newCommandManager();
        class_6861 resources = new class_6861(method_27050(class_5218.field_24186));
        ResourceManagerHelperImpl.get(class_3264.field_14190).listeners.forEach(listener -> {
            if (listener instanceof class_4013 reloader) reloader.method_14491(resources);
        });
    }

    private static class_2170 newCommandManager() {
        return new class_2170(class_2170.class_5364.field_25419, new class_7157() {});
    }
}
