// Stand-in for Fabric Loader's ModInitializer; not part of the mod's jar.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
