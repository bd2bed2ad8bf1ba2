/*
 * Builds class_1761 groups from a namespace, id, icon and item list and remembers each with its
 * identifier. registerItemGroups later registers every remembered group into
 * class_7923.field_44687 in one pass.
 */
package dev.elratia.emberfire.api.registries;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ItemGroupRegistry {

    // Map item group → identifier
    public Map<class_1761, class_2960> itemGroups = new HashMap<>();

    // Returns the created ItemGroup (not yet registered)
    public class_1761 createItemGroup(String namespace, String id, class_1792 icon, List<class_1792> items) {
        class_2960 identifier = class_2960.method_60655(namespace, id);

        // The display name comes from a dot-joined translation key: namespace "emberfire" and id
        // "tools" give "emberfire.itemgroup.tools".
        class_1761 itemGroup = new class_1761.class_7913(class_1761.class_7915.field_41049, 0)
                .method_47321(class_2561.method_43471(namespace + ".itemgroup." + id))
                .method_47320(icon::method_7854)
                .method_47317((enabledFeatures, entries) -> {
                    // The items list is read when this lambda runs, not when the group is built,
                    // so changes to that list made before then show up in the group.
                    for (class_1792 item : items) {
                        entries.method_45421(item);
                    }
                })
                .method_47324();

        // Stored in a public HashMap keyed by the group object, so the order in which groups are
        // registered is not fixed.
        itemGroups.put(itemGroup, identifier);
        return itemGroup;
    }

    // Call this once to register all created groups
    public void registerItemGroups() {
        for (Map.Entry<class_1761, class_2960> entry : itemGroups.entrySet()) {
            class_2378.method_10230(class_7923.field_44687, entry.getValue(), entry.getKey());
        }
    }
}
