/*
 * On each resource reload, clears the manager's function and callback maps, then loads functions
 * before callbacks. Each JSON file is parsed into a DataFunction or DataCallback and stored under
 * a dev.elratia.emberfire id built from its path.
 */
package dev.elratia.emberfire.datafire;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

public class DatafireReloadListener implements SimpleSynchronousResourceReloadListener {
    public static final class_2960 ID = class_2960.method_60655("dev.elratia.emberfire", "datafire_reload");

    @Override
    public class_2960 getFabricId() { return ID; }

    @Override
    public void method_14491(class_3300 manager) {
        EmberfireFunctionManager mgr = Datafire.MANAGER;
        // A reload that runs before the server has started finds no manager and does nothing.
        if (mgr == null) return;

        mgr.clear();
        loadFolder(manager, "datafire/functions", true);
        loadFolder(manager, "datafire/function_callbacks", false);
    }

    private void loadFolder(class_3300 manager, String folder, boolean isFunction) {
        Collection<class_2960> resources = manager.method_14488(folder, path -> path.method_12832().endsWith(".json")).keySet();

        for (class_2960 id : resources) {
            try (InputStream stream = manager.method_14486(id).get().method_14482()) {
                JsonObject json = JsonParser.parseReader(new InputStreamReader(stream)).getAsJsonObject();
                // The logical id is the path relative to the folder, without the extension
                String name = id.method_12832().substring(folder.length() + 1).replace(".json", "");
                class_2960 logicalId = class_2960.method_60655("dev.elratia.emberfire", name);

                if (isFunction) {
                    Datafire.MANAGER.registerFunction(logicalId, EmberfireFunctionManager.DataFunction.fromJson(logicalId, json));
                } else {
                    Datafire.MANAGER.registerCallback(logicalId, EmberfireFunctionManager.DataCallback.fromJson(logicalId, json));
                }
            } catch (Exception e) {
                System.err.println("[Emberfire] Failed loading " + id + ": " + e);
            }
        }
    }
}
