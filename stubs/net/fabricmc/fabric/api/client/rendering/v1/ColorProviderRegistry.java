// Stand-in for Fabric API's ColorProviderRegistry; not part of the mod's jar.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_322;
import net.minecraft.class_326;

public interface ColorProviderRegistry<T, P> {
    ColorProviderRegistry<class_1935, class_326> ITEM = new Providers<>();
    ColorProviderRegistry<class_2248, class_322> BLOCK = new Providers<>();

    void register(P provider, T... objects);

    P get(T object);

    final class Providers<T, P> implements ColorProviderRegistry<T, P> {
        private final Map<T, P> providers = new HashMap<>();

        @Override
        public void register(P provider, T... objects) {
            for (T object : objects) providers.put(object, provider);
        }

        /**
         * Reads only providers registered here; Fabric API reads the game's color maps, built-in
         * providers included.
         */
        @Override
        public P get(T object) {
            return providers.get(object);
        }
    }
}
