// Stand-in for Fabric API's ArmorRenderer: the renderer of each armour item; not part of the mod's jar.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1935;

public interface ArmorRenderer {
    Map<class_1792, ArmorRenderer> RENDERERS = new HashMap<>();

    static void register(ArmorRenderer renderer, class_1935... items) {
        for (class_1935 item : items) RENDERERS.put(item.method_8389(), renderer);
    }
}
