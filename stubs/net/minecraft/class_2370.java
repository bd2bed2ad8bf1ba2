// Stand-in for Minecraft 1.21.1's SimpleRegistry (class_2370): holds each entry under its id; not part of the mod's jar.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_6880.class_6883<T>> references = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Never checks for a frozen registry or an entry already held under another id; Minecraft
     * refuses both.
     */
    class_6880.class_6883<T> add(class_2960 id, T entry) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        }
        byId.put(id, entry);
        class_6880.class_6883<T> reference = new class_6880.class_6883<>(class_5321.method_29179(key, id), entry);
        references.put(entry, reference);
        return reference;
    }

    class_6880.class_6883<T> reference(T entry) {
        return references.get(entry);
    }

    @Override
    public class_2960 method_10221(T entry) {
        class_6880.class_6883<T> reference = references.get(entry);
        return reference == null ? null : reference.method_40237().method_29177();
    }

    @Override
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }
}
