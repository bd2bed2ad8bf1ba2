// Stand-in for Minecraft 1.21.1's BlockState (class_2680); not part of the mod's jar.
package net.minecraft;

public class class_2680 {
}
