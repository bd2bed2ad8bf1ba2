/*
 * Holds a private list of class_1792 values that the sort and filter methods change in place. Each
 * of these methods returns this same object, so calls chain, and toList hands out a separate copy
 * at the end.
 */
package dev.elratia.emberfire.api.collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1792;
import net.minecraft.class_7923;

public class ItemCollectionImpl implements ItemCollection {
    private final List<class_1792> items;

    public ItemCollectionImpl(List<class_1792> items) {
        // Copies the input so later sorts and filters never reorder or shrink the caller's list.
        this.items = new ArrayList<>(items);
    }

    @Override
    public ItemCollection sortById() {
        // Compares the toString text of the value that class_7923.field_41178.method_10221 gives
        // each entry, so the order is plain, case-sensitive string order.
        items.sort(Comparator.comparing(i -> class_7923.field_41178.method_10221(i).toString()));
        return this;
    }

    @Override
    public ItemCollection sortByName() {
        items.sort(Comparator.comparing(i -> i.method_7848().getString()));
        return this;
    }

    @Override
    public ItemCollection sort(Comparator<class_1792> comparator) {
        items.sort(comparator);
        return this;
    }

    @Override
    public ItemCollection filter(Predicate<class_1792> filter) {
        // Keeps the entries the predicate accepts by removing those it rejects; a predicate that
        // is true for nothing leaves the list empty.
        items.removeIf(filter.negate());
        return this;
    }

    @Override
    public List<class_1792> toList() {
        // A fresh copy, so changing the returned list does not affect this collection and later
        // sorts do not affect the returned list.
        return new ArrayList<>(items);
    }
}
