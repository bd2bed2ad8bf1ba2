// Stand-in for Minecraft 1.21.1's ResourceType (class_3264); not part of the mod's jar.
package net.minecraft;

public enum class_3264 {
    field_14190
}
