/*
 * Builds a tier tag such as <Gold> as one text component per character, coloured along a gradient
 * from yellow at the first character to red at the last. Each step copies the text built so far
 * and adds the next coloured character.
 */
package dev.elratia.emberfire;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5251;

public class TierGradient {

    public static class_2561 gradientPrefix(String tier) {
        String raw = "<" + tier + ">";

        int len = raw.length();
        class_2561 result = class_2561.method_43473();

        for (int i = 0; i < len; i++) {
            char c = raw.charAt(i);
            // The angle brackets make len at least 2, so the divisor is never zero; for <Gem> (len
            // 5), i=2 gives t=0.5 and g=(int)127.5=127.
            float t = i / (float)(len - 1);

            int r = 255;
            int g = (int)(255 * (1 - t));
            int b = 0;

            class_5251 color = class_5251.method_27717((r << 16) | (g << 8) | b);

            result = result.method_27661().method_10852(
                    class_2561.method_43470(String.valueOf(c))
                            .method_10862(class_2583.field_24360.method_27703(color))
            );
        }

        return result;
    }
}
