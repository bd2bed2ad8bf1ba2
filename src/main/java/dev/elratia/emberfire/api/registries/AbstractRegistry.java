/*
 * Generic base declaring register, which takes an entry and a namespace, and get, which looks up
 * by entry.
 */
package dev.elratia.emberfire.api.registries;

public abstract class AbstractRegistry<ET, E, R> {

    public abstract ET register(E entry, String namespace);

    public abstract R get(E id);
}
