/*
 * Queues one screen provider per handler type and binds them all in one apply pass through
 * class_3929.method_17542. register only stores the pair, so nothing is bound until apply runs.
 */
package dev.elratia.emberfire.api.registries.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class ScreenRegistryEmberfire
{
    /**
     * LinkedHashMap keeps apply in registration order; registering the same handler type again
     * replaces its provider but keeps its first position.
     */
    private final Map<class_3917<?>, Entry<?, ?>> pending = new LinkedHashMap<>();

    private record Entry<H extends class_1703, S extends class_465<H>>(
            class_3917<H> type,
            class_3929.class_3930<H, S> provider
    ) {
        // Binding inside the record keeps H and S one type each; two calls on an Entry<?, ?> would
        // capture them apart.
        void bind() {
            class_3929.method_17542(type, provider);
        }
    }

    public <H extends class_1703, S extends class_465<H>> void register(class_3917<H> handlerType, class_3929.class_3930<H, S> provider)
    {
        pending.put(handlerType, new Entry<>(handlerType, provider));
    }

    public void apply()
    {
        for(Entry<?, ?> entry : pending.values())
        {
            entry.bind();
        }
        // Clearing after binding keeps a second apply from binding the same pairs again.
        pending.clear();
    }
}
