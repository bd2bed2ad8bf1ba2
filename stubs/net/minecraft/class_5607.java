// Stand-in for Minecraft 1.21.1's TexturedModelData (class_5607); not part of the mod's jar.
package net.minecraft;

public class class_5607 {
}
