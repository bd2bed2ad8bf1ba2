/*
 * Replaces the normal chat broadcast for players who have a supporter tier. The chat hook looks up
 * the sender's tier through TierFetcher, builds a gradient tag with TierGradient, and sends its
 * own combined line to the server's player list while cancelling the original message; senders
 * without a tier fall through to normal chat.
 */
package dev.elratia.emberfire;

import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ChatPrefixHandler {

    public static void register() {
        ServerMessageEvents.ALLOW_CHAT_MESSAGE.register((message, sender, params) -> {
            // Only class_3222 senders can get a prefix; any other sender passes through unchanged.
            if (!(sender instanceof class_3222 player)) return true;

            String username = player.method_7334().getName();
            String tier = TierFetcher.getTier(username);
            if (tier == null) return true;

            class_2561 prefix = TierGradient.gradientPrefix(tier);

            class_2561 finalMessage = class_2561.method_43473()
                    .method_10852(prefix)
                    .method_10852(class_2561.method_43470(" " + username + ": "))
                    .method_10852(message.method_46291());

            // If either lookup is null the hook returns true, so vanilla chat still delivers the
            // message instead of dropping it.
            if (player.method_5682() == null) return true;
            if (player.method_5682().method_3760() == null) return true;
            
            player.method_5682().method_3760().method_43514(finalMessage, false);

            // False stops the vanilla broadcast; returning true here would show each supporter's
            // message twice.
            return false;
        });
    }
}
