// Stand-in for Minecraft 1.21.1's BlockEntity (class_2586); not part of the mod's jar.
package net.minecraft;

public class class_2586 {
}
