// Stand-in for Minecraft 1.21.1's Block (class_2248); not part of the mod's jar.
package net.minecraft;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState = new class_2680();

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Null until the block is registered.
     */
    public class_6880.class_6883<class_2248> method_40142() {
        return ((class_2370<class_2248>) class_7923.field_41175).reference(this);
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
