// Stand-in for Minecraft 1.21.1's ModelIdentifier (class_1091); not part of the mod's jar.
package net.minecraft;

public record class_1091(class_2960 id, String variant) {
}
