// Stand-in for Fabric Loader's EnvType; not part of the mod's jar.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
