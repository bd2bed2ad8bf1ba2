// Stand-in for Minecraft 1.21.1's InputUtil (class_3675) and its Key; not part of the mod's jar.
package net.minecraft;

public class class_3675 {
    public static class_306 method_15985(int keyCode, int scanCode) {
        return new class_306(keyCode);
    }

    public static final class class_306 {
        final int code;

        private class_306(int code) {
            this.code = code;
        }
    }
}
