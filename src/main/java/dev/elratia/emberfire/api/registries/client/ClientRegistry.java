/*
 * Declares one generic method that takes any ClientRegisterableItem or subclass.
 */
package dev.elratia.emberfire.api.registries.client;

public interface ClientRegistry
{
    <E extends ClientRegisterableItem> void register(E registrable);
}
