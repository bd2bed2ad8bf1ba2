/*
 * Declares one boolean query that implementing classes must provide.
 */
package dev.elratia.emberfire.api.item;

public interface PassableBlockItem {
    boolean _1_19_3$passItem();
}
