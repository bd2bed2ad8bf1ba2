// Stand-in for Minecraft 1.21.1's ParticleEffect (class_2394); not part of the mod's jar.
package net.minecraft;

public interface class_2394 {
}
