/*
 * Runs Datafire functions on a test server whose world folder is a per-test temporary directory.
 * Function and callback JSON files are written under world/datapacks and the server is started.
 * Each function is then run by id with the player Ember as source, while TestGame.printed gathers
 * every line the game prints. The tests cover files picked up by a watcher thread, deletion, a
 * file created empty, delay on the caller's thread versus async, and loading on a data pack
 * reload. Every run looks the function up in namespace dev.elratia.emberfire, whichever folder its
 * file was written to.
 */
package dev.elratia.emberfire.datafire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.elratia.emberfire.TestGame;
import dev.elratia.emberfire.api.registries.CommandRegistry;
import dev.elratia.emberfire.example.GameExample;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1132;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatafireTest {
    /**
     * Printed when ping runs with Ember as source. A run as Ash prints the same with [Ash]
     * instead.
     */
    private static final String PING = "[Ember] Executed datafire:ping";

    static {
        // Runs once for the class, before any test starts a server, so every server here has the
        // ping command.
        TestGame.load();
        new CommandRegistry("datafire").register("ping", false);
    }

    @TempDir
    Path world;
    class_1132 server;
    class_2168 ember;

    private void start() {
        server = GameExample.startServer(world);
        class_3222 player = GameExample.join(server, "Ember");
        GameExample.join(server, "Ash");
        ember = player.method_5671();
    }

    @AfterEach
    void stop() {
        // server is null if the test never started one or already stopped it itself.
        if (server != null) GameExample.stopServer(server);
    }

    /**
     * Creates parent folders as needed and returns the path, so a test can delete the file later.
     */
    private Path write(String file, String json) throws IOException {
        Path path = world.resolve("datapacks").resolve(file);
        Files.createDirectories(path.getParent());
        return Files.writeString(path, json);
    }

    /**
     * Returns only the lines printed during this run. A function that is not loaded prints
     * nothing, so the result is empty.
     */
    private List<String> run(String function) {
        return TestGame.printed(() -> Datafire.MANAGER.runFunction(class_2960.method_60655("dev.elratia.emberfire", function), ember));
    }

    /**
     * Runs the function until it prints, or gives up after ten seconds: the watcher reads files
     * on its own thread.
     */
    private List<String> runOnceLoaded(String function) throws InterruptedException {
        List<String> printed = run(function);
        // Up to 200 retries 50 ms apart makes the ten seconds. The loop ends early at the first
        // run that prints anything.
        for (int i = 0; i < 200 && printed.isEmpty(); i++) {
            Thread.sleep(50);
            printed = run(function);
        }
        return printed;
    }

    @Test
    void functionFilesAreWatchedAndTheirStepsRunThroughTheServersCommands() throws Exception {
        // These files exist before start. hello is written after start, so only the watcher can
        // load it.
        write("datafire/function_callbacks/greet.json", "{\"actions\":[{\"command\":\"ping\"}]}");
        write("datafire/functions/Capital.json", "{}");
        write("datafire/functions/others.json", "{\"steps\":[{\"select\":{\"targets\":\"@p\",\"callback\":\"greet\"}}]}");
        start();

        Path hello = write("datafire/functions/hello.json",
                "{\"steps\":[{\"command\":\"/ping\"},{\"run_callback\":\"greet\"},{\"select\":{\"targets\":\"@a\",\"callback\":\"greet\"}}]}");
        // The four lines come from hello's steps in order. "/ping" (leading slash accepted) prints
        // the first, and run_callback greet prints the second. select @a then runs greet once per
        // player as that player: first Ember, then Ash.
        assertEquals(List.of(PING, PING, PING, "[Ash] Executed datafire:ping"), runOnceLoaded("hello"));
        assertEquals(List.of(), run("others"));

        Files.delete(hello);
        // Waits up to ten seconds for the watcher to drop the deleted function.
        for (int i = 0; i < 200 && !run("hello").isEmpty(); i++) Thread.sleep(50);
        assertEquals(List.of(), run("hello"));

        // Watchers are found by thread name before the stop, so the test can then check that
        // stopping the server ends each within five seconds.
        List<Thread> watchers = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("Emberfire-Function-Watcher")).toList();
        GameExample.stopServer(server);
        // Cleared so that the AfterEach does not stop the server a second time.
        server = null;
        for (Thread watcher : watchers) watcher.join(5000);
        assertTrue(watchers.stream().noneMatch(Thread::isAlive));
    }

    @Test
    void aFileCreatedEmptyIsLoadedOnceWritten() throws Exception {
        start();
        Path late = world.resolve("datapacks/datafire/functions/late.json");
        // The file sits empty for 300 ms before its content arrives. The function must still load
        // from the later write.
        Files.createFile(late);
        Thread.sleep(300);
        Files.writeString(late, "{\"steps\":[{\"command\":\"ping\"}]}");

        assertEquals(List.of(PING), runOnceLoaded("late"));
    }

    @Test
    void delayWaitsOnTheCallersThreadUnlessTheFunctionIsAsync() throws Exception {
        // The timing checks below expect a delay of 4 to hold the caller for at least 200 ms.
        write("datafire/functions/slow.json", "{\"steps\":[{\"delay\":4},{\"command\":\"ping\"}]}");
        write("datafire/functions/background.json", "{\"async\":true,\"steps\":[{\"delay\":4},{\"command\":\"ping\"}]}");
        start();

        long slowStarted = System.nanoTime();
        assertEquals(List.of(PING), run("slow"));
        // 200_000_000 ns is 200 ms.
        assertTrue(System.nanoTime() - slowStarted >= 200_000_000L);

        // The async run must return within 200 ms. Its ping must still print during the one-second
        // sleep, while printed is still collecting.
        List<String> printed = TestGame.printed(() -> {
            long started = System.nanoTime();
            Datafire.MANAGER.runFunction(class_2960.method_60655("dev.elratia.emberfire", "background"), ember);
            assertTrue(System.nanoTime() - started < 200_000_000L);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that sleep cleared, since this lambda cannot throw
                // InterruptedException.
                Thread.currentThread().interrupt();
            }
        });
        assertEquals(List.of(PING), printed);
    }

    @Test
    void dataPackReloadLoadsFunctionsAndCallbacksAndSkipsAFileThatFailsToParse() throws Exception {
        // Pack files use the data/<namespace>/datafire layout. They are not loaded at start, as
        // the empty run below shows.
        write("pack/data/demo/datafire/functions/packed.json", "{\"steps\":[{\"run_callback\":\"packed_greet\"}]}");
        write("pack/data/demo/datafire/functions/broken.json", "{\"steps\":");
        write("pack/data/demo/datafire/function_callbacks/packed_greet.json", "{\"actions\":[{\"command\":\"ping\"}]}");
        start();
        assertEquals(List.of(), run("packed"));

        // method_29439 triggers the reload. Its printed output must name the broken file by its
        // demo: path, while packed and its callback still load.
        List<String> reported = TestGame.printed(server::method_29439);

        // reported::toString supplies the message, so a failure shows every line the reload
        // printed.
        assertTrue(reported.stream().anyMatch(line -> line.startsWith("[Emberfire] Failed loading demo:datafire/functions/broken.json")), reported::toString);
        assertEquals(List.of(PING), run("packed"));
    }
}
