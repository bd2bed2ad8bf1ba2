// Stand-in for Minecraft 1.21.1's SignedMessage (class_7471), reduced to its content; not part of the mod's jar.
package net.minecraft;

public record class_7471(class_2561 content) {
    public class_2561 method_46291() {
        return content;
    }
}
