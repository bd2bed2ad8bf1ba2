/*
 * Registers blocks under this registry's namespace and, on request, a class_1747 item for each,
 * recording those items so they can be found again by block or by id. Whenever an item is made, it
 * goes into class_7923.field_41178 before the block goes into class_7923.field_41175, both under
 * the same identifier. The register overloads differ in whether they build the block from settings
 * and whether they register by class_5321 key or by identifier. getBlockItems returns the recorded
 * items as an ItemCollection.
 */
package dev.elratia.emberfire.api.registries;

import dev.elratia.emberfire.api.collections.ItemCollection;
import dev.elratia.emberfire.api.collections.ItemCollectionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class BlockRegistry {

    private final String namespace;

    // Track items created with blocks
    private final List<class_1747> blockItems = new ArrayList<>();
    /**
     * Keyed by the block object passed in. If a block is registered twice with items, this map
     * keeps the later item while blockItems keeps both.
     */
    private final Map<class_2248, class_1747> blockItemLookup = new HashMap<>();

    public BlockRegistry(String namespace) {
        this.namespace = namespace;
    }

    // -------------------------------------------------------
    // Create and register a block, optionally with its block item
    // -------------------------------------------------------
    public class_2248 register(String id, class_4970.class_2251 settings, boolean registerItem, boolean useRegistryKeys) {
        // This one identifier, built from namespace and id, names both the item and the block.
        class_2960 identifier = class_2960.method_60655(namespace, id);

        class_2248 block = new class_2248(settings);

        if (registerItem) {
            // The item gets a fresh default class_1792.class_1793, not the block's settings.
            class_1747 item = new class_1747(block, new class_1792.class_1793());
            blockItems.add(item);
            blockItemLookup.put(block, item);

            // Both branches register the item under the same identifier. The key branch wraps it
            // in a class_5321 for class_7924.field_41197 and calls method_39197 instead of
            // method_10230.
            if (useRegistryKeys) {
                class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, identifier);
                class_2378.method_39197(class_7923.field_41178, itemKey, item);
            } else {
                class_2378.method_10230(class_7923.field_41178, identifier, item);
            }
        }

        // useRegistryKeys picks the same key-or-identifier style for the block as for its item.
        if (useRegistryKeys) {
            class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, identifier);
            return class_2378.method_39197(class_7923.field_41175, blockKey, block);
        } else {
            return class_2378.method_10230(class_7923.field_41175, identifier, block);
        }
    }

    // Overload for default behavior (no item + no registry keys)
    public class_2248 register(String id, class_4970.class_2251 settings) {
        // These two overloads only fill in defaults: with settings alone, a plain block is
        // registered by identifier and no item is made.
        return register(id, settings, false, false);
    }

    // Overload for custom item registration but no registry keys
    public class_2248 register(String id, class_4970.class_2251 settings, boolean registerItem) {
        return register(id, settings, registerItem, false);
    }

    // -------------------------------------------------------
    // Register block + matching block item
    // -------------------------------------------------------
    public class_2248 register(class_2248 block, String id) {
        class_2960 identifier = class_2960.method_60655(namespace, id);

        // This overload always makes and records an item, registered by identifier; the boolean
        // overload below can skip it.
        class_1747 item = new class_1747(block, new class_1792.class_1793());
        blockItems.add(item);
        blockItemLookup.put(block, item);

        class_2378.method_10230(class_7923.field_41178, identifier, item);

        // REGISTER BLOCK INTO REGISTRY
        return class_2378.method_10230(class_7923.field_41175, identifier, block);
    }

    public class_2248 register(class_2248 block, String id, boolean registerItem) {
        class_2960 identifier = class_2960.method_60655(namespace, id);

        if (registerItem) {
            class_1747 item = new class_1747(block, new class_1792.class_1793());
            blockItems.add(item);
            blockItemLookup.put(block, item);
            class_2378.method_10230(class_7923.field_41178, identifier, item);
        }

        return class_2378.method_10230(class_7923.field_41175, identifier, block);
    }

    // -------------------------------------------------------
    // Retrieve block item
    // -------------------------------------------------------
    public class_1747 getBlockItem(class_2248 block) {
        // Returns null for a block that was registered without an item or never passed through
        // this registry.
        return blockItemLookup.get(block);
    }

    public class_1747 getBlockItem(String id) {
        // Finds an item only when the object stored under this identifier in
        // class_7923.field_41175 is a block that this registry gave an item; otherwise it gives
        // null.
        class_2248 b = class_7923.field_41175.method_10223(class_2960.method_60655(namespace, id));
        return blockItemLookup.get(b);
    }

    // -------------------------------------------------------
    // Returns a collection interface for block items
    // -------------------------------------------------------
    public ItemCollection getBlockItems() {
        // ItemCollection works on a copy of the list so the registry itself stays unchanged
        return new ItemCollectionImpl(new ArrayList<>(blockItems));
    }
}
