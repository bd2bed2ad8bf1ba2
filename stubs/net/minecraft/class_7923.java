// Stand-in for Minecraft 1.21.1's Registries (class_7923); not part of the mod's jar.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = create("block");
    public static final class_7922<class_1792> field_41178 = create("item");
    public static final class_7922<class_1299<?>> field_41177 = create("entity_type");
    public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type");
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type");
    public static final class_2378<class_3917<?>> field_41187 = create("menu");
    public static final class_2378<class_3414> field_41172 = create("sound_event");
    public static final class_2378<class_1320> field_41190 = create("attribute");
    public static final class_2378<class_1761> field_44687 = create("creative_mode_tab");

    /**
     * This code registers no vanilla entries, while Minecraft's registries hold them after
     * bootstrap.
     */
    private static <T> class_2370<T> create(String id) {
        return new class_2370<>(class_5321.method_29180(class_2960.method_60655("minecraft", id)));
    }
}
