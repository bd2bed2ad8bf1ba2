// Stand-in for Minecraft 1.21.1's ScreenHandler (class_1703); not part of the mod's jar.
package net.minecraft;

public abstract class class_1703 {
}
