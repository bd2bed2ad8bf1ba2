/*
 * Registers two commands under the shop namespace, one flagged true, then runs three command
 * strings from each of three sources and checks the captured output. Ember and Bob join a fresh
 * server, and the source built with null prints as [Server]. TestGame.printed captures both
 * standard output and standard error, so the refusals and unknown-command errors are caught too.
 * The expected list has nine lines, one per source and command, with sources in the outer loop.
 */
package dev.elratia.emberfire;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.elratia.emberfire.api.registries.CommandRegistry;
import dev.elratia.emberfire.example.GameExample;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1132;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandTest {
    @Test
    void supporterOnlyCommandAnswersSupportersAndRefusesOthers(@TempDir Path world) {
        TestGame.load();
        CommandRegistry commands = new CommandRegistry("shop");
        // The true flag makes vip answer only Ember, who has a tier in the supporter list; Bob and
        // the server get the refusal line.
        commands.register("vip", true);
        commands.register("hello", false);
        class_1132 server = GameExample.startServer(world);
        try {
            class_3222 ember = GameExample.join(server, "Ember");
            class_3222 bob = GameExample.join(server, "Bob");

            List<String> printed = TestGame.printed(() -> {
                for (class_2168 source : List.of(ember.method_5671(), bob.method_5671(), new class_2168(null))) {
                    for (String command : List.of("/vip", "/hello", "/nope")) {
                        // An unknown command such as /nope still prints an error line, so every
                        // source contributes exactly three lines.
                        server.method_3734().method_44252(source, command);
                    }
                }
            });

            // The refusal text uses a non-breaking hyphen (U+2011), so a plain hyphen in the
            // expected string would not match.
            assertEquals(List.of(
                    "[Ember] Executed shop:vip",
                    "[Ember] Executed shop:hello",
                    "[Ember] error: Unknown or incomplete command: nope",
                    "[Bob] error: This command is supporter\u2011only.",
                    "[Bob] Executed shop:hello",
                    "[Bob] error: Unknown or incomplete command: nope",
                    "[Server] error: This command is supporter\u2011only.",
                    "[Server] Executed shop:hello",
                    "[Server] error: Unknown or incomplete command: nope"), printed);
        } finally {
            GameExample.stopServer(server);
        }
    }
}
