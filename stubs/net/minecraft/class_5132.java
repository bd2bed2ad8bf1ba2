// Stand-in for Minecraft 1.21.1's DefaultAttributeContainer (class_5132) and its Builder; not part of the mod's jar.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_5132 {
    private final Set<class_6880<class_1320>> attributes;

    private class_5132(Set<class_6880<class_1320>> attributes) {
        this.attributes = attributes;
    }

    public boolean method_27310(class_6880<class_1320> attribute) {
        return attributes.contains(attribute);
    }

    public static class class_5133 {
        private final Set<class_6880<class_1320>> attributes = new HashSet<>();

        /**
         * Only membership is kept; Minecraft also makes an instance at the attribute's default
         * value.
         */
        public class_5133 method_26867(class_6880<class_1320> attribute) {
            attributes.add(attribute);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(Set.copyOf(attributes));
        }
    }
}
