/*
 * Static shortcuts that forward client registrations to Fabric API registries: entity, block
 * entity and armor renderers, model layers, render layers, and item and block colour providers,
 * plus two helpers that build model and sprite identifiers through IdUtil.id. The class holds no
 * state and cannot be instantiated, so each call is a single pass-through whose effect, timing and
 * duplicate handling are those of the registry it reaches.
 */
package dev.elratia.emberfire.api.client;

import dev.elratia.emberfire.api.util.IdUtil;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.impl.client.rendering.BlockEntityRendererRegistryImpl;
import net.minecraft.class_1091;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_322;
import net.minecraft.class_326;
import net.minecraft.class_4730;
import net.minecraft.class_5601;
import net.minecraft.class_5614;
import net.minecraft.class_5617;

public final class ClientUtils
{
    private ClientUtils() {}

    public static <T extends class_1297> void registerEntityRenderer(
            class_1299<T> type,
            class_5617<T> factory) {
        EntityRendererRegistry.register(type, factory);
    }

    public static <T extends class_2586> void registerBlockEntityRenderer(
            class_2591<T> type,
            class_5614<T> factory) {
        BlockEntityRendererRegistryImpl.register(type, factory);
    }

    public static void registerArmorRenderer(
            class_1738 item,
            ArmorRenderer renderer) {
        // Fabric's register takes the renderer first and the items after, the reverse of this
        // method's parameter order.
        ArmorRenderer.register(renderer, item);
    }

    public static void registerModelLayer(
            class_5601 layer,
            Supplier<EntityModelLayerRegistry.TexturedModelDataProvider> provider) {
        // The supplier is called once, here at registration, and only the provider it returns is
        // kept.
        EntityModelLayerRegistry.registerModelLayer(layer, provider.get());
    }

    public static void setRenderLayer(
            class_2248 block,
            class_1921 layer) {
        // Both overloads write to the shared BlockRenderLayerMap.INSTANCE; the block one goes
        // through putBlock and the item one through putItem.
        BlockRenderLayerMap.INSTANCE.putBlock(block, layer);
    }

    public static void setRenderLayer(
            class_1792 item,
            class_1921 layer) {
        BlockRenderLayerMap.INSTANCE.putItem(item, layer);
    }

    public static void registerItemColor(
            class_1792 item,
            class_326 provider) {
        // The provider comes before the item in Fabric's call, the reverse of this method's
        // parameters.
        ColorProviderRegistry.ITEM.register(provider, item);
    }

    public static void registerBlockColor(
            class_2248 block,
            class_322 provider) {
        ColorProviderRegistry.BLOCK.register(provider, block);
    }

    public static class_1091 modelId(
            String namespace,
            String path,
            String variant) {
        // Namespace and path go through IdUtil.id, while the variant is passed on as its own
        // string.
        return new class_1091(IdUtil.id(namespace, path), variant);
    }

    public static class_4730 spriteId(
            class_2960 atlas,
            String namespace,
            String path) {
        // atlas is passed unchanged; only the sprite's own name goes through IdUtil.id.
        return new class_4730(atlas, IdUtil.id(namespace, path));
    }
}
