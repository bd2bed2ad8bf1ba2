package dev.elratia.emberfire.datafire;

public final class Datafire {
    /**
     * While null, the reload listener skips loading entirely.
     */
    public static EmberfireFunctionManager MANAGER = null;
}
