/*
 * Registers a class_1299 value into class_7923.field_41177 under this registry's namespace and the
 * given id.
 */
package dev.elratia.emberfire.api.registries;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class EntityRegistry {
    private final String Namespace;

    public EntityRegistry(String Namespace) {
        this.Namespace = Namespace;
    }

    public <E extends class_1297> void register(class_1299<E> entity, E entityInstance, String id) {
        class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(Namespace, id), entity);
    }

    public String getNamespace(EntityRegistry entityRegistry) {
        // Reads the namespace of the registry passed in, which may differ from this one.
        return entityRegistry.Namespace;
    }

}
