// Stand-in for Minecraft 1.21.1's ProjectileUtil (class_1675); not part of the mod's jar.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public final class class_1675 {
    private class_1675() {
    }

    /**
     * The nearest entity in the box, accepted by the predicate, whose bounding box the segment
     * min-max crosses within maxDistance, a squared distance, of min; null when there is none.
     */
    public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate, double maxDistance) {
        class_3966 nearest = null;
        double nearestDistance = maxDistance;
        for (class_1657 other : entity.method_37908().method_18456()) {
            if (!predicate.test(other) || !other.method_5829().intersects(box)) continue;
            Optional<class_243> hit = other.method_5829().raycast(min, max);
            if (hit.isEmpty()) continue;
            class_243 d = hit.get().method_1020(min);
            double distance = d.x * d.x + d.y * d.y + d.z * d.z;
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = new class_3966(other);
            }
        }
        return nearest;
    }
}
