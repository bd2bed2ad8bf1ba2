package dev.elratia.emberfire;

import dev.elratia.emberfire.example.GameExample;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWKeyCallback;

/**
 * Loads the mod once as the game does (through the example), and reads what the game prints.
 */
public final class TestGame {
    private TestGame() {
    }

    public static void load() {
        try {
            GameExample.initialize();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The lines that the action printed to standard output and standard error.
     */
    public static List<String> printed(Runnable action) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(buffer, true, StandardCharsets.UTF_8);
        System.setOut(capture);
        System.setErr(capture);
        try {
            action.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return buffer.toString(StandardCharsets.UTF_8).lines().toList();
    }

    /**
     * A key event, handed to the window's current GLFW key callback as GLFW does.
     */
    public static void key(int key, int action) {
        long window = class_310.method_1551().method_22683().method_4490();
        GLFWKeyCallback callback = GLFW.glfwSetKeyCallback(window, null);
        GLFW.glfwSetKeyCallback(window, callback);
        callback.invoke(window, key, 0, action, 0);
    }

    public static void tick() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(class_310.method_1551());
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
    }
}
