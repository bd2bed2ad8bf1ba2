// Stand-in for Minecraft 1.21.1's EntityType (class_1299); not part of the mod's jar.
package net.minecraft;

public class class_1299<T extends class_1297> {
}
