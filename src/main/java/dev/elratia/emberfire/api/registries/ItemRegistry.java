/*
 * Registers items into class_7923.field_41178 under this registry's namespace and keeps the values
 * that registration returns, in order, along with a lookup by bare id. The class_1747 overload
 * registers only when the registry was built with containsBlockItems set. registerAll derives ids
 * from display names. getAll and getItemCollection expose the tracked items, either as a read-only
 * view or as a sortable copy.
 */
package dev.elratia.emberfire.api.registries;

import dev.elratia.emberfire.api.collections.ItemCollection;
import dev.elratia.emberfire.api.collections.ItemCollectionImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ItemRegistry {

    private final String namespace;
    private final boolean containsBlockItems;

    // Track all registered items
    private final List<class_1792> items = new ArrayList<>();
    /**
     * Keyed by the id without namespace; for a repeated id this map keeps the later item while
     * items holds both.
     */
    private final Map<String, class_1792> itemLookup = new HashMap<>();

    public ItemRegistry(String namespace, boolean containsBlockItems) {
        this.namespace = namespace;
        this.containsBlockItems = containsBlockItems;
    }

    // -------------------------------------------------------
    // Register a single item
    // -------------------------------------------------------
    public class_1792 register(class_1792 item, String id) {
        class_2960 identifier = class_2960.method_60655(namespace, id);
        class_1792 registered = class_2378.method_10230(class_7923.field_41178, identifier, item);

        // Tracks the value that method_10230 returns rather than the argument.
        items.add(registered);
        itemLookup.put(id, registered);

        return registered;
    }

    // -------------------------------------------------------
    // Register a BlockItem if containsBlockItems is enabled
    // -------------------------------------------------------
    public class_1792 register(class_1747 blockItem, String id) {
        // Overload resolution picks this method when the argument's static type is class_1747.
        // With containsBlockItems off, the item is neither registered nor tracked, so get and
        // getAll never see it.
        if (!containsBlockItems) {
            return blockItem; // skip registering
        }
        // The cast selects the class_1792 overload; without it, this call would resolve back to
        // this same method and recurse endlessly.
        return register((class_1792) blockItem, id);
    }

    // -------------------------------------------------------
    // Register multiple items at once
    // -------------------------------------------------------
    public class_1792[] registerAll(class_1792... items) {
        for (class_1792 item : items) {
            // Turns the display text into an id, e.g. "Fire Sword" becomes "fire_sword"; only
            // spaces are replaced, so other characters pass through unchanged.
            String id = item.method_7848().getString().toLowerCase().replace(" ", "_");
            // item's static type is class_1792, so this always uses the first overload, and the
            // containsBlockItems check does not apply here.
            register(item, id);
        }
        // Returns the argument array, not the values that registration returned.
        return items;
    }

    // -------------------------------------------------------
    // Retrieve item by id
    // -------------------------------------------------------
    public class_1792 get(String id) {
        // Expects the bare id, e.g. "fire_sword", and gives null when nothing was tracked under
        // it.
        return itemLookup.get(id);
    }

    public boolean contains(String id) {
        return itemLookup.containsKey(id);
    }

    // -------------------------------------------------------
    // Returns an unmodifiable view of all registered items
    // -------------------------------------------------------
    public Collection<class_1792> getAll() {
        // The view is read-only but live, so items registered later appear in it.
        return Collections.unmodifiableList(items);
    }

    // -------------------------------------------------------
    // Returns an ItemCollection interface for this registry
    // -------------------------------------------------------
    public ItemCollection getItemCollection() {
        // ItemCollection works on a copy of the list so the registry stays unchanged
        return new ItemCollectionImpl(new ArrayList<>(items));
    }
}
