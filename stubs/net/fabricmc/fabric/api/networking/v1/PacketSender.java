// Stand-in for Fabric API's PacketSender; not part of the mod's jar.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
