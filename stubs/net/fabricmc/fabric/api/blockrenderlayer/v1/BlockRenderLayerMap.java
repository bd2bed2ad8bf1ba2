// Stand-in for Fabric API's BlockRenderLayerMap: the render layer of each block and item; not part of the mod's jar.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2248;

public interface BlockRenderLayerMap {
    Map<Object, class_1921> LAYERS = new HashMap<>();
    BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap() {};

    default void putBlock(class_2248 block, class_1921 renderLayer) {
        LAYERS.put(block, renderLayer);
    }

    default void putItem(class_1792 item, class_1921 renderLayer) {
        LAYERS.put(item, renderLayer);
    }
}
