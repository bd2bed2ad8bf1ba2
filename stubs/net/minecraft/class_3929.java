// Stand-in for Minecraft 1.21.1's HandledScreens (class_3929): the screen provider of each screen handler type; not part of the mod's jar.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    public static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    private class_3929() {
    }

    public static <H extends class_1703, S extends class_465<H>> void method_17542(class_3917<? extends H> type, class_3930<H, S> provider) {
        PROVIDERS.put(type, provider);
    }

    public interface class_3930<H extends class_1703, S extends class_465<H>> {
    }
}
