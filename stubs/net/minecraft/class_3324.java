// Stand-in for Minecraft 1.21.1's PlayerManager (class_3324): the server's players; broadcasts go to standard output; not part of the mod's jar.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_3324 {
    private final List<class_3222> players = new CopyOnWriteArrayList<>();

    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println(message.getString());
    }

    public class_3222 method_14566(String name) {
        return players.stream().filter(player -> player.method_7334().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public List<class_3222> method_14571() {
        return players;
    }
}
