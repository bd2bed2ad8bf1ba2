// Stand-in for Minecraft 1.21.1's RenderLayer (class_1921); not part of the mod's jar.
package net.minecraft;

public class class_1921 {
}
