/*
 * Registers one entry, emberfire:reach, into class_7923.field_41190 when the class is first
 * loaded, and exposes both its class_5321 key and the registration result as constants.
 */
package dev.elratia.emberfire.api.reach;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class EmberfireReachAttributes {

    public static final class_5321<class_1320> REACH_KEY =
            class_5321.method_29179(
                    class_7924.field_41251,
                    class_2960.method_60655("emberfire", "reach")
            );

    /**
     * Must stay below REACH_KEY, because static fields initialise in source order; if the two were
     * swapped, the key would still be null here.
     */
    public static final class_6880<class_1320> REACH =
            class_2378.method_47984(
                    class_7923.field_41190,
                    REACH_KEY,
                    new class_1329(
                            "attribute.emberfire.reach",
                            4.5,
                            0.0,
                            1024.0
                    ).method_26829(true)
            );

    /**
     * Calling this makes the class load, which runs the registration above once per class loader;
     * the body itself does nothing.
     */
    public static void init() {}
}
