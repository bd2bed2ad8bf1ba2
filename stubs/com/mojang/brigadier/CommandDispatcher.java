// Stand-in for Brigadier's CommandDispatcher, for literal commands without arguments; not part of the mod's jar.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralCommandNode<S>> commands = new HashMap<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        commands.put(node.getLiteral(), node);
        return node;
    }

    /**
     * The whole input must equal one literal; Brigadier would parse it and throw
     * CommandSyntaxException, not IllegalArgumentException.
     */
    public int execute(String input, S source) {
        LiteralCommandNode<S> node = commands.get(input);
        if (node == null || node.getCommand() == null) {
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
