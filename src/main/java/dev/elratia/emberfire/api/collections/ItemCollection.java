/*
 * Declares a chainable view over class_1792 values: each sort and filter method returns an
 * ItemCollection, and toList ends the chain with a plain List.
 */
package dev.elratia.emberfire.api.collections;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1792;

public interface ItemCollection {

    // --- Sorting ---
    ItemCollection sortById();

    ItemCollection sortByName();

    ItemCollection sort(Comparator<class_1792> comparator);

    ItemCollection filter(Predicate<class_1792> filter);

    List<class_1792> toList();
}
