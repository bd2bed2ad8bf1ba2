/*
 * Makes ids in the fixed emberfire namespace whose path is a random adjective-noun pair joined by
 * a hyphen. An adjective at index 0 and a noun at index 2 give ashen-flare. With 18 words in each
 * array, 324 paths are possible, and each call draws a fresh one.
 */
package dev.elratia.emberfire.api.util;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1320;
import net.minecraft.class_2960;

public class AttributeHelper
{
    private static final String[] ADJECTIVES = {
            "ashen", "flakily", "mythic", "obsidian", "emberborn",
            "shattered", "glassy", "voided", "endbound", "luminous",
            "fractured", "volatile", "ancient", "spectral", "runic",
            "smoldering", "gloaming", "eldritch"
    };

    private static final String[] NOUNS = {
            "resonance", "nondispositive", "flare", "ember", "rift",
            "pulse", "shard", "catalyst", "convergence", "tension",
            "entropy", "memory", "conduit", "fragment", "echo",
            "signal", "tide", "current"
    };

    private static String randomWord(String[] pool) {
        // nextInt(pool.length) yields an index from 0 to length minus 1; ThreadLocalRandom gives
        // each thread its own generator.
        return pool[ThreadLocalRandom.current().nextInt(pool.length)];
    }

    private static String randomSlug() {
        return randomWord(ADJECTIVES) + "-" + randomWord(NOUNS);
    }

    public static class_2960 id(class_1320 attribute)
    {
        return class_2960.method_60655("emberfire", randomSlug());
    }
}
