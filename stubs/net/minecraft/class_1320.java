// Stand-in for Minecraft 1.21.1's EntityAttribute (class_1320); not part of the mod's jar.
package net.minecraft;

public class class_1320 {
    private final double fallback;
    private boolean tracked;

    protected class_1320(String translationKey, double fallback) {
        this.fallback = fallback;
    }

    public class_1320 method_26829(boolean tracked) {
        this.tracked = tracked;
        return this;
    }

    public boolean method_26834() {
        return tracked;
    }

    public double method_6169() {
        return fallback;
    }

    public double method_6165(double value) {
        return value;
    }
}
