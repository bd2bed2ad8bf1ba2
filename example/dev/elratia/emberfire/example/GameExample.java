package dev.elratia.emberfire.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1132;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7471;
import net.minecraft.server.MinecraftServer;

/**
 * Does the game's part, on the stand-ins in stubs/: loads the mod's entry points as the loader
 * does, starts the client with an integrated server, lets the players named on the command line
 * join, treats each line "Name: text" of standard input as that player's chat, and stops the
 * server at the end of input.
 */
public final class GameExample {
    private static boolean initialized;

    private GameExample() {
    }

    /**
     * Creates the classes that fabric.mod.json names as main, then client, entry points, calls
     * their initializers and starts the client; once.
     */
    public static synchronized void initialize() throws ReflectiveOperationException, IOException {
        if (initialized) return;
        initialized = true;
        JsonObject entrypoints;
        try (Reader manifest = new InputStreamReader(GameExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(manifest).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(class_310.method_1551());
    }

    /**
     * Starts the single-player game's integrated server over the world folder.
     */
    public static class_1132 startServer(Path worldFolder) {
        class_1132 server = new class_1132(worldFolder);
        class_310.method_1551().field_1766 = server;
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        return server;
    }

    public static class_3222 join(MinecraftServer server, String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        class_3222 player = new class_3222(server.method_30002(), profile);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), new PacketSender() {}, server);
        return player;
    }

    /**
     * The player's chat: broadcast as {@code <Name> text} unless a listener cancels it.
     */
    public static void chat(class_3222 player, String text) {
        class_2561 content = class_2561.method_43470(text);
        if (ServerMessageEvents.ALLOW_CHAT_MESSAGE.invoker().allowChatMessage(new class_7471(content), player, new class_2556.class_7602())) {
            class_2561 line = class_2561.method_43470("<" + player.method_7334().getName() + "> ").method_10852(content);
            player.method_5682().method_3760().method_43514(line, false);
        }
    }

    public static void stopServer(MinecraftServer server) {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        class_310.method_1551().field_1766 = null;
    }

    public static void main(String[] args) throws Exception {
        initialize();
        class_1132 server = startServer(Files.createTempDirectory("emberfire-world"));
        for (String name : args) {
            class_3222 player = join(server, name);
            System.out.println(name + " joined, named " + (player.method_5797() == null ? name : player.method_5797().getString()));
        }
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            int colon = line.indexOf(": ");
            class_3222 player = colon < 0 ? null : server.method_3760().method_14566(line.substring(0, colon));
            if (player != null) chat(player, line.substring(colon + 2));
        }
        stopServer(server);
    }
}
