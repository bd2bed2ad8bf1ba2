// Stand-in for Minecraft 1.21.1's Text (class_2561); not part of the mod's jar.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    static class_5250 method_43473() {
        return new class_5250("");
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    /**
     * There is no language here, so a translatable text reads as its key.
     */
    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    class_5250 method_27661();

    /**
     * The plain text of this text followed by its siblings'.
     */
    String getString();

    class_2583 method_10866();

    List<class_2561> method_10855();
}
