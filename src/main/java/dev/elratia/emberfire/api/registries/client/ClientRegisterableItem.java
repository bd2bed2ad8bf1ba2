/*
 * Holds only a nested enum naming five kinds of client registrable.
 */
package dev.elratia.emberfire.api.registries.client;

public class ClientRegisterableItem
{
    public enum Type
    {
        SCREEN_HANDLER,
        SCREEN,
        SHADER,
        ABSTRACT,
        PARTICLE,
    }
}
