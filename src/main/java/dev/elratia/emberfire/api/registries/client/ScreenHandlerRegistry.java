/*
 * Builds ids in one fixed namespace and registers class_3917 handlers under them at once, with no
 * queue in between.
 */
package dev.elratia.emberfire.api.registries.client;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ScreenHandlerRegistry
{
    private final String Namespace;

    public ScreenHandlerRegistry(String namespace)
    {
        this.Namespace = namespace;
    }

    public class_2960 id(String id)
    {
        return class_2960.method_60655(Namespace, id);
    }

    /**
     * The string id becomes a full id through id(), using the namespace given at construction.
     */
    public class_3917<?> register(String id, class_3917<?> handler)
    {
        return class_2378.method_10230(class_7923.field_41187, id(id), handler);
    }
}
