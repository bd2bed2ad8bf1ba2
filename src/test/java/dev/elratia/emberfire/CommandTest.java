package dev.elratia.emberfire;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.elratia.emberfire.api.registries.CommandRegistry;
import dev.elratia.emberfire.example.GameExample;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1132;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandTest {
    @Test
    void supporterOnlyCommandAnswersSupportersAndRefusesOthers(@TempDir Path world) {
        TestGame.load();
        CommandRegistry commands = new CommandRegistry("shop");
        commands.register("vip", true);
        commands.register("hello", false);
        class_1132 server = GameExample.startServer(world);
        try {
            class_3222 ember = GameExample.join(server, "Ember");
            class_3222 bob = GameExample.join(server, "Bob");

            List<String> printed = TestGame.printed(() -> {
                for (class_3222 player : List.of(ember, bob)) {
                    for (String command : List.of("/vip", "/hello", "/nope")) {
                        server.method_3734().method_44252(player.method_5671(), command);
                    }
                }
            });

            assertEquals(List.of(
                    "[Ember] Executed shop:vip",
                    "[Ember] Executed shop:hello",
                    "[Ember] error: Unknown or incomplete command: nope",
                    "[Bob] error: This command is supporter\u2011only.",
                    "[Bob] Executed shop:hello",
                    "[Bob] error: Unknown or incomplete command: nope"), printed);
        } finally {
            GameExample.stopServer(server);
        }
    }
}
