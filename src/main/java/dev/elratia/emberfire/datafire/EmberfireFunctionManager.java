/*
 * Holds functions and callbacks from JSON, keyed by id, and runs them against a command source.
 * They are loaded from two folders under a root path and kept current by a watcher thread. A
 * function's steps can run callbacks, nested functions, commands on every player and plain
 * commands, and can add delays; a callback's actions can run commands, functions and callbacks.
 * Async functions go to a single background executor. The watcher, the executor and the reload
 * listener all read and write the two ConcurrentHashMaps, and shutdown stops the watcher and the
 * executor.
 */
package dev.elratia.emberfire.datafire;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3518;
import net.minecraft.server.MinecraftServer;

public class EmberfireFunctionManager {

    public static final String MODID = "dev.elratia.emberfire";

    private final MinecraftServer server;
    private final Map<class_2960, DataFunction> functions = new ConcurrentHashMap<>();
    private final Map<class_2960, DataCallback> callbacks = new ConcurrentHashMap<>();
    /**
     * A single worker thread means async functions run one at a time, in the order they were
     * submitted. A delay inside one of them holds back every async function queued after it.
     */
    private final ExecutorService asyncExecutor = Executors.newSingleThreadExecutor();

    private final WatchService watchService;
    private final Path functionsDir;
    private final Path callbacksDir;
    /**
     * Volatile so the watcher thread sees the write made in shutdown. The loop also ends when the
     * closed watch service makes take() throw.
     */
    volatile private boolean watching = true;

    public EmberfireFunctionManager(MinecraftServer server, Path datapackRoot) throws IOException {
        this.server = server;
        this.functionsDir = datapackRoot.resolve("datafire").resolve("functions");
        this.callbacksDir = datapackRoot.resolve("datafire").resolve("function_callbacks");
        // A path must exist before it can be registered with a WatchService, so both folders are
        // created first.
        Files.createDirectories(functionsDir);
        Files.createDirectories(callbacksDir);

        this.watchService = FileSystems.getDefault().newWatchService();
        functionsDir.register(watchService, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY, StandardWatchEventKinds.ENTRY_DELETE);
        callbacksDir.register(watchService, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY, StandardWatchEventKinds.ENTRY_DELETE);

        // The folders are registered before loadAll runs, so a file changed during the first load
        // still has its event queued for the watcher.
        loadAll();
        startWatcherThread();
    }
    public void shutdown() {
        watching = false;
        // shutdownNow interrupts a running async function, whose delay sleep then gives up its
        // remaining steps. Closing the watch service wakes the watcher out of take().
        asyncExecutor.shutdownNow();
        try {
            watchService.close();
        } catch (IOException ignored) {}
    }
    /**
     * The reload listener calls this before it registers again. Entries read from the watched
     * folders are dropped too, and only later watcher events add them back.
     */
    public void clear() {
        functions.clear();
        callbacks.clear();
    }

    public void registerFunction(class_2960 id, DataFunction function) {
        functions.put(id, function);
    }

    public void registerCallback(class_2960 id, DataCallback callback) {
        callbacks.put(id, callback);
    }

    /**
     * An unknown id is ignored. An async function is queued and this call returns at once; any
     * other function runs all its steps on the caller's thread, delay sleeps included, before
     * returning.
     */
    public void runFunction(class_2960 id, class_2168 source) {
        DataFunction fn = functions.get(id);
        if (fn == null) return;

        if (fn.async) {
            asyncExecutor.submit(() -> executeFunction(fn, source));
        } else {
            executeFunction(fn, source);
        }
    }

    public void runCallback(class_2960 id, class_2168 source) {
        DataCallback cb = callbacks.get(id);
        if (cb == null) return;
        executeCallback(cb, source);
    }

    private void loadAll() {
        loadFunctions();
        loadCallbacks();
    }

    private void loadFunctions() {
        functions.clear();
        // Only .json files directly in the folder are read, and subfolders are not walked. A bad
        // file is logged and the others still load.
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(functionsDir, "*.json")) {
            for (Path p : stream) {
                try {
                    class_2960 id = idFromPath(p);
                    String json = Files.readString(p);
                    DataFunction fn = DataFunction.fromJson(id, json);
                    functions.put(id, fn);
                } catch (Exception e) {
                    logError("Failed to load function " + p, e);
                }
            }
        } catch (IOException e) {
            logError("Failed to read functions directory", e);
        }
    }

    private void loadCallbacks() {
        callbacks.clear();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(callbacksDir, "*.json")) {
            for (Path p : stream) {
                try {
                    class_2960 id = idFromPath(p);
                    String json = Files.readString(p);
                    DataCallback cb = DataCallback.fromJson(id, json);
                    callbacks.put(id, cb);
                } catch (Exception e) {
                    logError("Failed to load callback " + p, e);
                }
            }
        } catch (IOException e) {
            logError("Failed to read callbacks directory", e);
        }
    }

    /**
     * The id comes from the file name alone, so greet.json gives greet. replace removes every
     * .json in the name, so a.json.json gives a.
     */
    private class_2960 idFromPath(Path p) {
        String file = p.getFileName().toString().replace(".json", "");
        return class_2960.method_60655(MODID, file);
    }

    /**
     * Within one step the keys run in a fixed order, whatever their order in the JSON:
     * run_callback, run_function, select, command, then delay. A delay therefore pauses only after
     * the step's other work has started.
     */
    private void executeFunction(DataFunction fn, class_2168 source) {
        for (JsonObject step : fn.steps) {
            if (step.has("run_callback")) {
                class_2960 cbId = class_2960.method_60655(MODID, step.get("run_callback").getAsString());
                runCallback(cbId, source);
            }
            if (step.has("run_function")) {
                class_2960 fnId = class_2960.method_60655(MODID, step.get("run_function").getAsString());
                runFunction(fnId, source);
            }
            if (step.has("select")) {
                JsonObject select = step.getAsJsonObject("select");
                String targets = class_3518.method_15265(select, "targets");
                String callbackName = class_3518.method_15265(select, "callback");
                class_2960 cbId = class_2960.method_60655(MODID, callbackName);
                // The players and the world are touched on the server thread only, also when
                // this function runs on the async executor.
                server.execute(() -> server.method_3760().method_14571().forEach(player -> {
                    // The callback runs once per listed player, with that player's source, only
                    // when targets is exactly @a; any other value runs nothing.
                    if (targets.equals("@a")) {
                        class_2168 playerSource = player.method_5671();
                        runCallback(cbId, playerSource);
                    }
                }));
            }
            if (step.has("command")) {
                String cmd = step.get("command").getAsString();
                server.execute(() -> server.method_3734().method_44252(source, cmd));
            }
            if (step.has("delay")) {
                int ticks = step.get("delay").getAsInt();
                // Example: delay 20 sleeps 20 × 50 = 1000 ms, and zero or a negative value skips
                // the sleep. On interrupt the flag is set again and the remaining steps are
                // dropped.
                if (ticks > 0) {
                    // One game tick is 50 ms
                    try { Thread.sleep(ticks * 50L); } catch (InterruptedException ignored) { Thread.currentThread().interrupt(); return; }
                }
            }
        }
    }

    /**
     * Actions also run in a fixed order within each object: command, then run_function, then
     * run_callback. Nested calls recurse straight through runFunction and runCallback.
     */
    private void executeCallback(DataCallback cb, class_2168 source) {
        for (JsonObject action : cb.actions) {
            if (action.has("command")) {
                String cmd = action.get("command").getAsString();
                server.execute(() -> server.method_3734().method_44252(source, cmd));
            }
            if (action.has("run_function")) {
                class_2960 fnId = class_2960.method_60655(MODID, action.get("run_function").getAsString());
                runFunction(fnId, source);
            }
            if (action.has("run_callback")) {
                class_2960 cbId = class_2960.method_60655(MODID, action.get("run_callback").getAsString());
                runCallback(cbId, source);
            }
        }
    }
    private void startWatcherThread() {
        Thread t = new Thread(() -> {
            while (watching) {
                WatchKey key;
                try {
                    key = watchService.take();
                } catch (InterruptedException | ClosedWatchServiceException e) {
                    return;
                }

                Path dir = (Path) key.watchable();
                // The directory the key belongs to decides which map its events update.
                boolean reloadFunctions = dir.equals(functionsDir);
                boolean reloadCallbacks = dir.equals(callbacksDir);

                for (WatchEvent<?> event : key.pollEvents()) {
                    WatchEvent.Kind<?> kind = event.kind();
                    // OVERFLOW carries no file name, so it is skipped.
                    if (kind == StandardWatchEventKinds.OVERFLOW) continue;

                    Path changed = dir.resolve((Path) event.context());
                    if (!changed.toString().endsWith(".json")) continue;

                    try {
                        class_2960 id = idFromPath(changed);
                        // A delete removes the entry. A create or modify reads the file again and
                        // replaces the entry, and a read or parse failure leaves the old entry in
                        // place.
                        if (kind == StandardWatchEventKinds.ENTRY_DELETE) {
                            if (reloadFunctions) functions.remove(id);
                            else if (reloadCallbacks) callbacks.remove(id);
                        } else {
                            String json = Files.readString(changed);
                            if (reloadFunctions) functions.put(id, DataFunction.fromJson(id, json));
                            else if (reloadCallbacks) callbacks.put(id, DataCallback.fromJson(id, json));
                        }
                    } catch (IOException | RuntimeException e) {
                        logError("Failed to hot-reload " + changed, e);
                    }
                }
                // reset re-arms the key; without it this directory would deliver no more events.
                key.reset();
            }
        }, "Emberfire-Function-Watcher");
        // As a daemon thread it does not keep the JVM alive if shutdown is never called.
        t.setDaemon(true);
        t.start();
    }

    private void logError(String msg, Exception e) {
        server.method_43496(class_2561.method_43470("[Emberfire] " + msg));
        e.printStackTrace();
    }

    public static class DataFunction {
        public final class_2960 id;
        public final boolean async;
        public final List<JsonObject> steps;

        private DataFunction(class_2960 id, boolean async, List<JsonObject> steps) {
            this.id = id;
            this.async = async;
            this.steps = steps;
        }

        public static DataFunction fromJson(class_2960 id, String json) {
            return fromJson(id, JsonParser.parseString(json).getAsJsonObject());
        }

        public static DataFunction fromJson(class_2960 id, JsonObject root) {
            // async is false when the key is absent.
            boolean async = class_3518.method_15258(root, "async", false);
            List<JsonObject> steps = new ArrayList<>();
            // With no steps array the function does nothing when run. Any element that is not a
            // JSON object throws, so the whole file fails to load.
            if (root.has("steps")) {
                JsonArray arr = root.getAsJsonArray("steps");
                for (JsonElement el : arr) {
                    steps.add(el.getAsJsonObject());
                }
            }
            return new DataFunction(id, async, steps);
        }
    }

    public static class DataCallback {
        public final class_2960 id;
        public final List<JsonObject> actions;

        private DataCallback(class_2960 id, List<JsonObject> actions) {
            this.id = id;
            this.actions = actions;
        }

        public static DataCallback fromJson(class_2960 id, String json) {
            return fromJson(id, JsonParser.parseString(json).getAsJsonObject());
        }

        public static DataCallback fromJson(class_2960 id, JsonObject root) {
            List<JsonObject> actions = new ArrayList<>();
            // With no actions array the callback does nothing. Each element must be a JSON object,
            // or parsing throws and the file is not loaded.
            if (root.has("actions")) {
                JsonArray arr = root.getAsJsonArray("actions");
                for (JsonElement el : arr) {
                    actions.add(el.getAsJsonObject());
                }
            }
            return new DataCallback(id, actions);
        }
    }
}
