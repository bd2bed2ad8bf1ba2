/*
 * Registers class_2396 values into class_7923.field_41180 under this registry's namespace and the
 * given id.
 */
package dev.elratia.emberfire.api.registries;

import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ParticleRegistry {

    private final String Namespace;

    public ParticleRegistry(String namespace) {
        this.Namespace = namespace;
    }

    public String getNamespace(ParticleRegistry registry) {
        return Namespace;
    }

    //PARTICLE TYPES
    public <P extends class_2394> void register(class_2396<P> particle, String id) {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655(Namespace, id), particle);
    }

    /**
     * Registers particleInstance and hands back the particle argument unchanged, so the caller
     * gets a class_2394 while the registry receives the class_2396.
     */
    public class_2394 register(class_2394 particle, class_2396<?> particleInstance, String id) {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655(Namespace, id), particleInstance);
        return particle;
    }


}
