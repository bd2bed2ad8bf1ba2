/*
 * Checks that each ClientUtils helper hands its arguments to the matching Fabric client registry,
 * and that the id helpers build identifiers from their parts. Every object is created fresh, so
 * each assertSame passes only if the helper stored exactly the object it was given under exactly
 * the key it was given. The block entity type comes from BlockEntityRegistry under the client
 * namespace, with the lamp block as its block. The second test needs no registries; it compares
 * built identifiers by equality and the atlas by identity.
 */
package dev.elratia.emberfire.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import dev.elratia.emberfire.api.registries.BlockEntityRegistry;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.impl.client.rendering.BlockEntityRendererRegistryImpl;
import net.minecraft.class_1091;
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
import net.minecraft.class_4970;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5614;
import net.minecraft.class_5617;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class ClientUtilsTest {
    @Test
    void helpersHandEachPieceToFabricsClientRegistries() {
        class_1299<class_746> golem = new class_1299<>();
        class_5617<class_746> golemRenderer = new class_5617<>() {};
        class_2248 lamp = new class_2248(class_4970.class_2251.method_9637());
        // The factory makes a new class_2586 for any position and state; here the returned type
        // only serves as the key for the renderer.
        class_2591<class_2586> shelf = new BlockEntityRegistry("client").register("shelf", (pos, state) -> new class_2586(), lamp);
        class_5614<class_2586> shelfRenderer = new class_5614<>() {};
        class_1738 helmet = new class_1738(new class_1792.class_1793());
        ArmorRenderer helmetRenderer = new ArmorRenderer() {};
        class_5601 layer = new class_5601();
        EntityModelLayerRegistry.TexturedModelDataProvider model = class_5607::new;
        class_1921 cutout = new class_1921();
        class_326 itemColor = new class_326() {};
        class_322 blockColor = new class_322() {};

        ClientUtils.registerEntityRenderer(golem, golemRenderer);
        ClientUtils.registerBlockEntityRenderer(shelf, shelfRenderer);
        ClientUtils.registerArmorRenderer(helmet, helmetRenderer);
        // registerModelLayer takes a supplier, but the map must hold the provider that the
        // supplier returns, not the supplier itself.
        ClientUtils.registerModelLayer(layer, () -> model);
        ClientUtils.setRenderLayer(lamp, cutout);
        // The cast selects the item form of setRenderLayer for the helmet; both the block and the
        // item end up in the same LAYERS map.
        ClientUtils.setRenderLayer((class_1792) helmet, cutout);
        ClientUtils.registerItemColor(helmet, itemColor);
        ClientUtils.registerBlockColor(lamp, blockColor);

        assertSame(golemRenderer, EntityRendererRegistry.FACTORIES.get(golem));
        assertSame(shelfRenderer, BlockEntityRendererRegistryImpl.FACTORIES.get(shelf));
        assertSame(helmetRenderer, ArmorRenderer.RENDERERS.get(helmet));
        assertSame(model, EntityModelLayerRegistry.PROVIDERS.get(layer));
        assertSame(cutout, BlockRenderLayerMap.LAYERS.get(lamp));
        assertSame(cutout, BlockRenderLayerMap.LAYERS.get(helmet));
        // The helmet serves as an item for both its colour provider and its render layer, so one
        // object is checked in two registries.
        assertSame(itemColor, ColorProviderRegistry.ITEM.get(helmet));
        assertSame(blockColor, ColorProviderRegistry.BLOCK.get(lamp));
    }

    @Test
    void modelAndSpriteIdsAreBuiltFromTheirParts() {
        class_2960 atlas = class_2960.method_60655("minecraft", "textures/atlas/blocks.png");
        class_4730 sprite = ClientUtils.spriteId(atlas, "client", "block/lamp");

        // modelId joins namespace and path into one identifier and pairs it with the variant, so
        // ("client", "lamp", "inventory") equals client:lamp with inventory.
        assertEquals(new class_1091(class_2960.method_60655("client", "lamp"), "inventory"), ClientUtils.modelId("client", "lamp", "inventory"));
        // spriteId keeps the given atlas object and builds the texture id from the namespace and
        // the unchanged path block/lamp.
        assertSame(atlas, sprite.method_24144());
        assertEquals(class_2960.method_60655("client", "block/lamp"), sprite.method_24147());
    }
}
