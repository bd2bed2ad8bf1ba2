// Stand-in for Minecraft 1.21.1's MessageType (class_2556) and its Parameters; not part of the mod's jar.
package net.minecraft;

public record class_2556() {
    public record class_7602() {
    }
}
