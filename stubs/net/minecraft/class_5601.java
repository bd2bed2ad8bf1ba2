// Stand-in for Minecraft 1.21.1's EntityModelLayer (class_5601); not part of the mod's jar.
package net.minecraft;

public class class_5601 {
}
