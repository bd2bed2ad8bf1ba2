// Stand-in for Minecraft 1.21.1's Keyboard (class_309): presses and releases the key bindings on a key; not part of the mod's jar.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_309 {
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        class_3675.class_306 input = class_3675.method_15985(key, scancode);
        if (action == GLFW.GLFW_RELEASE) {
            class_304.method_1416(input, false);
        } else if (action == GLFW.GLFW_PRESS) {
            class_304.method_1416(input, true);
            class_304.method_1420(input);
        }
    }
}
