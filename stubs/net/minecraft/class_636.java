// Stand-in for Minecraft 1.21.1's ClientPlayerInteractionManager (class_636); not part of the mod's jar.
package net.minecraft;

public class class_636 {
    /**
     * The game sends the attack to the server here; ServerReachMixin cancels it at its head.
     */
    public void method_2918(class_1657 player, class_1297 target) {
    }
}
