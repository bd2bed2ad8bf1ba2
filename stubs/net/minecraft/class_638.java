// Stand-in for Minecraft 1.21.1's ClientWorld (class_638): a world with no server; not part of the mod's jar.
package net.minecraft;

public class class_638 extends class_1937 {
}
