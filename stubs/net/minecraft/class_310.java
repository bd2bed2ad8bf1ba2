// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310); not part of the mod's jar.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_239 field_1765;
    public final class_315 field_1690 = new class_315();
    /**
     * The single-player game's integrated server; null with none, as in multiplayer.
     */
    public class_1132 field_1766;
    private final class_1041 window = new class_1041();

    private class_310() {
    }

    public static synchronized class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1132 method_1576() {
        return field_1766;
    }
}
