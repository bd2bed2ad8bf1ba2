/*
 * Exercises the mod's registry helpers against the shared global registries in class_7923. Each
 * test builds a helper under its own namespace, registers through it, then checks the helper's own
 * lookups and the global registry by id. Blocks, items, block entity types and item groups are
 * covered, along with an ItemCollection's sort and filter and a blockstate JSON writer whose
 * output is parsed back. The global registries are static, so each test keeps a distinct namespace
 * to keep its ids apart from the other tests.
 */
package dev.elratia.emberfire.api.registries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.elratia.emberfire.api.collections.ItemCollection;
import dev.elratia.emberfire.api.registries.datagen.HorizontalFacingBlockstateJsonGeneratorRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RegistriesTest {
    /**
     * Builds an unregistered class_2248 from class_4970.class_2251.method_9637() settings, for
     * tests that need a block of their own to hand in.
     */
    static class_2248 block() {
        return new class_2248(class_4970.class_2251.method_9637());
    }

    /**
     * Anonymous item whose method_7848 returns the given name through class_2561.method_43470.
     * This lets a test choose the display name, which registerAll derives ids from and sortByName
     * orders by.
     */
    static class_1792 named(String name) {
        return new class_1792(new class_1792.class_1793()) {
            @Override
            public class_2561 method_7848() {
                return class_2561.method_43470(name);
            }
        };
    }

    private static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }

    @Test
    void blocksRegisterInEveryFormAndKeepTheirItems() {
        BlockRegistry blocks = new BlockRegistry("blocks");
        // By the assertions below, a block item is made or not as follows. The settings-only form
        // makes none, and the one-flag form with true makes one. The instance form makes one
        // unless its flag is false.
        class_2248 plain = blocks.register("plain", class_4970.class_2251.method_9637());
        class_2248 keyed = blocks.register("keyed", class_4970.class_2251.method_9637(), true, true);
        class_2248 withItem = blocks.register("with_item", class_4970.class_2251.method_9637(), true);
        class_2248 given = blocks.register(block(), "given");
        blocks.register(block(), "given_alone", false);

        for (String path : List.of("plain", "keyed", "with_item", "given", "given_alone")) {
            assertTrue(class_7923.field_41175.method_10250(id("blocks", path)), path);
        }
        // Only the two-flag block's registry key is checked, and it must be blocks:keyed.
        assertEquals(id("blocks", "keyed"), keyed.method_40142().method_40237().method_29177());
        assertNull(blocks.getBlockItem(plain));
        assertNull(blocks.getBlockItem("given_alone"));
        // The helper's block item is the very instance in the global item registry field_41178
        // under the block's own id.
        assertSame(class_7923.field_41178.method_10223(id("blocks", "keyed")), blocks.getBlockItem(keyed));
        assertSame(blocks.getBlockItem(withItem), blocks.getBlockItem("with_item"));
        // getBlockItems follows block registration order and skips blocks registered without an
        // item: keyed, with_item, given.
        assertEquals(List.of(blocks.getBlockItem(keyed), blocks.getBlockItem(withItem), blocks.getBlockItem(given)), blocks.getBlockItems().toList());
    }

    @Test
    void itemsRegisterByIdOrDisplayNameAndBlockItemsOnlyWhereAllowed() {
        // With false, class_1747 instances are refused. Registering one returns it unchanged but
        // adds it to neither the helper nor field_41178.
        ItemRegistry items = new ItemRegistry("items", false);
        class_1792 wand = items.register(named("Wand"), "wand");
        class_1747 stone = new class_1747(block(), new class_1792.class_1793());
        assertSame(stone, items.register(stone, "stone"));
        // registerAll derives each id from the display name, so "Ember Sword" becomes
        // items:ember_sword and "Ash Bow" becomes items:ash_bow.
        class_1792[] named = items.registerAll(named("Ember Sword"), named("Ash Bow"));

        assertFalse(items.contains("stone"));
        assertFalse(class_7923.field_41178.method_10250(id("items", "stone")));
        assertSame(named[0], items.get("ember_sword"));
        assertSame(named[1], class_7923.field_41178.method_10223(id("items", "ash_bow")));
        // getAll keeps insertion order and leaves out the refused stone.
        assertEquals(List.of(wand, named[0], named[1]), List.copyOf(items.getAll()));

        ItemRegistry blockItems = new ItemRegistry("block_items", true);
        blockItems.register(stone, "stone");
        assertTrue(blockItems.contains("stone"));
    }

    @Test
    void itemCollectionsSortAndFilterTheirOwnCopy() {
        ItemRegistry items = new ItemRegistry("collection", false);
        class_1792 b = items.register(named("Alpha"), "b");
        class_1792 a = items.register(named("Beta"), "a");
        class_1792 c = items.register(named("Gamma"), "c");
        // The collection holds its own copy of the registry's items, so the sorts and filter below
        // never reach the registry.
        ItemCollection collection = items.getItemCollection();

        // sortById orders by path: a, b, c, although they were registered as b, a, c.
        assertEquals(List.of(a, b, c), collection.sortById().toList());
        // sortByName orders by display name Alpha, Beta, Gamma, which gives b, a, c.
        assertEquals(List.of(b, a, c), collection.sortByName().toList());
        // A custom comparator on names, reversed: Gamma, Beta, Alpha gives c, a, b.
        assertEquals(List.of(c, a, b), collection.sort(Comparator.comparing((class_1792 i) -> i.method_7848().getString()).reversed()).toList());
        // filter starts from the order the last sort left (c, a, b). Its result a, b stays in the
        // collection, as the toList after the clear shows.
        assertEquals(List.of(a, b), collection.filter(item -> item != c).toList());
        // toList hands out a separate list, so clearing it leaves the collection at a, b.
        collection.toList().clear();
        assertEquals(List.of(a, b), collection.toList());
        // A fresh collection comes back in registration order, untouched by the sorts and the
        // filter above.
        assertEquals(List.of(b, a, c), items.getItemCollection().toList());
    }

    @Test
    void blockEntityTypesAreRegisteredOnceAtApply() {
        BlockEntityRegistry blockEntities = new BlockEntityRegistry("block_entities");
        // register returns the type at once but only puts it into field_41181 on apply. The second
        // apply must not throw, and the lookup must still give the same instance.
        class_2591<class_2586> oven = blockEntities.register("oven", (pos, state) -> new class_2586(), block());

        assertFalse(class_7923.field_41181.method_10250(id("block_entities", "oven")));
        blockEntities.apply();
        blockEntities.apply();
        assertSame(oven, class_7923.field_41181.method_10223(id("block_entities", "oven")));
    }

    @Test
    void itemGroupsCarryTitleIconAndEntriesAndRegisterTogether() {
        class_1792 icon = named("Icon");
        // A mutable list: Late is added after createItemGroup and must still appear once the
        // entries are built.
        List<class_1792> entries = new ArrayList<>(List.of(icon));
        ItemGroupRegistry groups = new ItemGroupRegistry();
        class_1761 tools = groups.createItemGroup("groups", "tools", icon, entries);
        class_1792 late = named("Late");
        entries.add(late);

        // The title text is namespace, ".itemgroup.", then path, so here it is
        // groups.itemgroup.tools.
        assertEquals("groups.itemgroup.tools", tools.method_7737().getString());
        assertSame(icon, tools.method_7747().method_7909());
        // Entries are read only after method_47306 runs with a fresh class_1761.class_8128. By
        // then they reflect the list as it is now, Late included.
        tools.method_47306(new class_1761.class_8128());
        assertEquals(List.of(icon, late), tools.method_47313().stream().map(class_1799::method_7909).toList());
        // createItemGroup does not register. registerItemGroups puts the group into field_44687
        // under groups:tools.
        assertFalse(class_7923.field_44687.method_10250(id("groups", "tools")));
        groups.registerItemGroups();
        assertSame(tools, class_7923.field_44687.method_10223(id("groups", "tools")));
    }

    @Test
    void blockstateFilesHoldTwelveFacingVariants(@TempDir Path out) throws Exception {
        class_2248 furnace = new BlockRegistry("states").register("furnace", class_4970.class_2251.method_9637());
        // Output goes to assets/<namespace>/blockstates/<path>.json below the given folder, as the
        // read below expects.
        HorizontalFacingBlockstateJsonGeneratorRegistry generator = new HorizontalFacingBlockstateJsonGeneratorRegistry("states", out.toFile());
        generator.register(furnace, "states:block/furnace", "states:block/furnace_on");
        generator.apply();

        JsonObject variants = JsonParser.parseString(Files.readString(out.resolve("assets/states/blockstates/furnace.json")))
                .getAsJsonObject().getAsJsonObject("variants");
        // Twelve variants: conditional false and true, times six facings.
        assertEquals(12, variants.size());
        assertEquals("{\"model\":\"states:block/furnace\"}", variants.get("conditional=false,facing=north").toString());
        // The conditional=true variants use the second model, and south adds a y rotation of 180.
        assertEquals("{\"model\":\"states:block/furnace_on\",\"y\":180}", variants.get("conditional=true,facing=south").toString());
        // up uses the first model, turned with x 270.
        assertEquals("{\"model\":\"states:block/furnace\",\"x\":270}", variants.get("conditional=false,facing=up").toString());
    }
}
