/*
 * Ties the datafire feature to the server lifecycle: one EmberfireFunctionManager is built when
 * the server starts and shut down when it stops. A reload listener refills that manager from
 * resources.
 */
package dev.elratia.emberfire.datafire;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_3264;
import net.minecraft.class_5218;

public final class Datafire {
    /**
     * Null until SERVER_STARTED fires, and DatafireReloadListener returns early while it is null.
     */
    public static EmberfireFunctionManager MANAGER = null;

    /**
     * The manager lives from server start, over the world's datapacks folder, to server stop.
     */
    public static void register() {
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            try {
                MANAGER = new EmberfireFunctionManager(server, server.method_27050(class_5218.field_24186));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> MANAGER.shutdown());
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new DatafireReloadListener());
    }
}
