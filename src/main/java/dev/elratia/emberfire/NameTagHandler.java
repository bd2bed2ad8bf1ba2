/*
 * On each player join, looks up the player's supporter tier and, if one exists, sets a custom name
 * made of the gradient tier tag and the username, then makes that name visible; players without a
 * tier keep their default name.
 */
package dev.elratia.emberfire;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class NameTagHandler {

    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            String username = player.method_7334().getName();

            String tier = TierFetcher.getTier(username);
            if (tier == null) return;

            class_2561 prefix = TierGradient.gradientPrefix(tier);

            class_2561 finalName = class_2561.method_43473()
                    .method_10852(prefix)
                    .method_10852(class_2561.method_43470(" " + username));

            player.method_5665(finalName);
            // The name is set once per join, so a tier change shows only after the player
            // reconnects.
            player.method_5880(true);
        });
    }
}
