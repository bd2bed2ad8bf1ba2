// Stand-in for Minecraft 1.21.1's ShaderProgram (class_5944); not part of the mod's jar.
package net.minecraft;

public class class_5944 {
}
