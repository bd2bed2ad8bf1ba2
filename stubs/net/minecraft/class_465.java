// Stand-in for Minecraft 1.21.1's HandledScreen (class_465); not part of the mod's jar.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
}
