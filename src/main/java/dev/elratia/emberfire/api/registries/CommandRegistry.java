/*
 * Records command names with a supporter-only flag. Whenever Fabric's CommandRegistrationCallback
 * fires, it registers a Brigadier literal for each name with the dispatcher. Each command checks
 * its flag against SupporterManager.isSupporter for the running player. It then either reports the
 * refusal and returns 0, or sends an "Executed namespace:name" feedback message and returns 1.
 */
package dev.elratia.emberfire.api.registries;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import dev.elratia.emberfire.api.SupporterManager;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class CommandRegistry {

    private final String namespace;
    private final Map<String, Boolean> commands = new HashMap<>();

    public CommandRegistry(String namespace) {
        this.namespace = namespace;

        // Hooks in at construction, so a command must be added with register before the callback
        // fires to be included in that round.
        CommandRegistrationCallback.EVENT.register(this::registerAll);
    }

    private String ns(String cmd) {
        // Used only for the feedback text: namespace "emberfire" and command "heal" give
        // "emberfire:heal".
        return namespace + ":" + cmd;
    }

    public void register(String commandName, boolean supporterOnly) {
        // Registering a name again overwrites its flag.
        commands.put(commandName, supporterOnly);
    }

    private void registerAll(
            CommandDispatcher<class_2168> dispatcher,
            class_7157 access,
            class_2170.class_5364 env
    ) {
        // HashMap order, so commands are registered in no fixed order. The flag read here is
        // captured in the lambda for the commands built in this pass.
        for (var entry : commands.entrySet()) {

            String cleanName = entry.getKey();
            boolean supporterOnly = entry.getValue();

            // The literal uses the bare name, e.g. "heal", without the namespace prefix.
            LiteralArgumentBuilder<class_2168> builder = class_2170
                    .method_9247(cleanName)
                    .executes(ctx -> {
                        // The console and command blocks have no player, and are no supporter.
                        var src = ctx.getSource();
                        var player = src.method_44023();
                        // Supporter lookup is keyed by the player's profile name
                        String username = player == null ? null : player.method_7334().getName();

                        if (supporterOnly && (username == null || !SupporterManager.isSupporter(username))) {
                            src.method_9213(class_2561.method_43470("This command is supporter\u2011only."));
                            // 0 is the Brigadier result for a command that did not succeed.
                            return 0;
                        }

                        // method_9226 receives a supplier, so the message text is built only when
                        // that supplier is called.
                        src.method_9226(
                                () -> class_2561.method_43470("Executed " + ns(cleanName)),
                                false
                        );

                        return 1;
                    });

            dispatcher.register(builder);
        }
    }
}
