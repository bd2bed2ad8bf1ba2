// Stand-in for Minecraft 1.21.1's GameOptions (class_315); not part of the mod's jar.
package net.minecraft;

public class class_315 {
    /**
     * Fabric API's key binding helper adds the mods' bindings here.
     */
    public class_304[] field_1839 = new class_304[0];
    private final class_7172<Integer> fov = new class_7172<>(70);
    private final class_7172<Double> gamma = new class_7172<>(0.5);
    private class_5498 perspective = class_5498.field_26664;

    public class_7172<Integer> method_41808() {
        return fov;
    }

    public class_7172<Double> method_42473() {
        return gamma;
    }

    public void method_31043(class_5498 perspective) {
        this.perspective = perspective;
    }

    public class_5498 method_31044() {
        return perspective;
    }
}
