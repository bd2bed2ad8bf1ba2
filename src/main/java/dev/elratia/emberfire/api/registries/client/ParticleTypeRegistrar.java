/*
 * Queues class_2396 instances under ids in the mod's namespace, then writes them all into
 * field_41180 in one later pass. create only records its argument and returns it, so callers can
 * keep it in a field, but registerEntries must run afterwards.
 */
package dev.elratia.emberfire.api.registries.client;

import dev.elratia.emberfire.api.util.IdUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ParticleTypeRegistrar
{
    private final String modId;
    private final List<Entry<?>> pending = new ArrayList<>();

    private record Entry<T extends class_2396<?>>(class_2960 id, T type) {}

    public ParticleTypeRegistrar(String modId)
    {
        this.modId = modId;
    }

    public <T extends class_2396<?>> T create(String path, T type)
    {
        class_2960 id = IdUtil.id(modId, path);
        pending.add(new Entry<>(id, type));
        return type;
    }

    public void registerEntries()
    {
        for (Entry<?> entry : pending)
        {
            class_2378.method_10230(class_7923.field_41180, entry.id(), entry.type());
        }
        // Clearing the queue stops a second registerEntries call from registering the same entries
        // again; later create calls start a new batch.
        pending.clear();
    }
}
