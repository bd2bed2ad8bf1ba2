// Stand-in for Minecraft 1.21.1's CommandManager (class_2170): a Brigadier dispatcher of server commands; not part of the mod's jar.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /**
     * Hands the new dispatcher to every CommandRegistrationCallback listener, as Fabric API does.
     */
    public class_2170(class_5364 environment, class_7157 registryAccess) {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    /**
     * Runs the command, with or without its leading slash; a failure is reported to the source.
     */
    public void method_44252(class_2168 source, String command) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (RuntimeException e) {
            source.method_9213(class_2561.method_43470(String.valueOf(e.getMessage())));
        }
    }

    public enum class_5364 {
        field_25419
    }
}
