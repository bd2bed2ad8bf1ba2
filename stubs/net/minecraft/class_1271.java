// Stand-in for Minecraft 1.21.1's TypedActionResult (class_1271); not part of the mod's jar.
package net.minecraft;

public class class_1271<T> {
    private final T value;

    public class_1271(T value) {
        this.value = value;
    }

    public T method_5466() {
        return value;
    }
}
