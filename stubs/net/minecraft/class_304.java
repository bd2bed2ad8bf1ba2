// Stand-in for Minecraft 1.21.1's KeyBinding (class_304); not part of the mod's jar.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_304 {
    /**
     * Each binding on a code is kept and pressed, while Minecraft maps a key to a single binding,
     * the last one made.
     */
    private static final Map<Integer, List<class_304>> BY_KEY = new HashMap<>();

    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        BY_KEY.computeIfAbsent(code, key -> new ArrayList<>()).add(this);
    }

    public static void method_1420(class_3675.class_306 key) {
        BY_KEY.getOrDefault(key.code, List.of()).forEach(binding -> binding.timesPressed++);
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        BY_KEY.getOrDefault(key.code, List.of()).forEach(binding -> binding.method_23481(pressed));
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean method_1434() {
        return pressed;
    }
}
