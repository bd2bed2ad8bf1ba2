package dev.elratia.emberfire.client;

import net.fabricmc.api.ClientModInitializer;

public class EmberfireClient implements ClientModInitializer {
	/**
	 * This entrypoint registers nothing, so client-only setup belongs here.
	 */
	@Override
	public void onInitializeClient()
	{
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
