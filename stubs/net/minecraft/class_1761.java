// Stand-in for Minecraft 1.21.1's ItemGroup (class_1761) and its nested types; not part of the mod's jar.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entryCollector;
    private final List<class_1799> displayStacks = new ArrayList<>();

    private class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entryCollector) {
        this.displayName = displayName;
        this.icon = icon;
        this.entryCollector = entryCollector;
    }

    public class_2561 method_7737() {
        return displayName;
    }

    public class_1799 method_7747() {
        // Calls the supplier on every call; Minecraft calls it once and keeps that stack.
        return icon.get();
    }

    public void method_47306(class_8128 displayContext) {
        displayStacks.clear();
        entryCollector.accept(displayContext, item -> displayStacks.add(new class_1799(item)));
    }

    public Collection<class_1799> method_47313() {
        return displayStacks;
    }

    public enum class_7915 {
        field_41049
    }

    public record class_8128() {
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43473();
        /**
         * Null until set, so the icon call then throws; Minecraft's builder starts with the empty
         * stack.
         */
        private Supplier<class_1799> icon;
        private class_7914 entryCollector = (context, entries) -> {};

        /**
         * Row and column are dropped, unlike Minecraft, which keeps both.
         */
        public class_7913(class_7915 row, int column) {
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, icon, entryCollector);
        }
    }
}
