// Stand-in for Minecraft 1.21.1's ServerCommandSource (class_2168): prints the feedback and errors it is sent; not part of the mod's jar.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
    private final class_1297 entity;

    /**
     * The entity is null for the server's own source.
     */
    public class_2168(class_1297 entity) {
        this.entity = entity;
    }

    public class_3222 method_44023() {
        return entity instanceof class_3222 player ? player : null;
    }

    public void method_9213(class_2561 message) {
        System.out.println("[" + name() + "] error: " + message.getString());
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println("[" + name() + "] " + feedback.get().getString());
    }

    private String name() {
        return entity instanceof class_1657 player ? player.method_7334().getName() : "Server";
    }
}
