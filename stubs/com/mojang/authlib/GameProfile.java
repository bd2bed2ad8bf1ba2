// Stand-in for authlib's GameProfile: a player's name; not part of the mod's jar.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final String name;

    /**
     * Nothing here asks for the id.
     */
    public GameProfile(UUID id, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
