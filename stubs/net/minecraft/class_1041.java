// Stand-in for Minecraft 1.21.1's Window (class_1041): a real GLFW window on GLFW's null platform,
// which needs no display, whose key callback is the game's keyboard; not part of the mod's jar.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public final class class_1041 {
    private final long handle;

    class_1041() {
        GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start");
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW could not open a window");
        GLFW.glfwSetKeyCallback(handle, new class_309()::method_1466);
    }

    public long method_4490() {
        return handle;
    }
}
