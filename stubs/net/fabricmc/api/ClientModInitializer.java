// Stand-in for Fabric Loader's ClientModInitializer; not part of the mod's jar.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
