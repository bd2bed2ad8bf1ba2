// Stand-in for Minecraft 1.21.1's World (class_1937): its players and its blocks; not part of the mod's jar.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    private final List<class_1657> players = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public List<class_1657> method_18456() {
        return players;
    }

    /**
     * Null where there is no block.
     */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.get(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        return blocks.remove(pos) != null;
    }

    public MinecraftServer method_8503() {
        return null;
    }
}
