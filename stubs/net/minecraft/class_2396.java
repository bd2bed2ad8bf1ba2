// Stand-in for Minecraft 1.21.1's ParticleType (class_2396); not part of the mod's jar.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
}
