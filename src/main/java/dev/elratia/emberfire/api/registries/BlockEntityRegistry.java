/*
 * Builds class_2591 values in register and registers them later in one batch. register only builds
 * each type and stores it under its id. apply then writes every pending type into
 * class_7923.field_41181 under this namespace and clears the batch, so callers can hold the
 * returned types before apply runs.
 */
package dev.elratia.emberfire.api.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class BlockEntityRegistry {

    private final String namespace;
    /**
     * LinkedHashMap keeps insertion order for apply; reusing an id replaces its pending type but
     * keeps that id's original position.
     */
    private final Map<String, class_2591<?>> pending = new LinkedHashMap<>();

    public BlockEntityRegistry(String namespace) {
        this.namespace = namespace;
    }

    public <T extends class_2586> class_2591<T> register(
            String id,
            class_2591.class_5559<T> factory,
            class_2248... blocks
    ) {
        class_2960 identifier = class_2960.method_60655(namespace, id);

        // Build the type without registering
        class_2591<T> type = class_2591.class_2592.method_20528(factory, blocks).method_11034(null);

        pending.put(id, type);
        return type;
    }

    public void apply() {
        for (var entry : pending.entrySet()) {
            String id = entry.getKey();
            class_2591<?> type = entry.getValue();

            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655(namespace, id),
                    type
            );
        }

        // After clearing, a second apply registers nothing, and types added after apply wait for
        // the next call.
        pending.clear();
    }
}
