// Stand-in for Minecraft 1.21.1's ResourceReloader (class_3302); not part of the mod's jar.
package net.minecraft;

public interface class_3302 {
}
