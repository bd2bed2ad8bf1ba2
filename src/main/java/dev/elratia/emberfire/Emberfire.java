/*
 * Mod entry point: on initialization it registers the chat and join hooks, then runs the reach,
 * keybind, option and Datafire setup, each once and in the order shown.
 */
package dev.elratia.emberfire;

import dev.elratia.emberfire.api.client.KeybindDisabler;
import dev.elratia.emberfire.api.client.OptionLocker;
import dev.elratia.emberfire.api.reach.EmberfireReachAttributes;
import dev.elratia.emberfire.datafire.Datafire;

import net.fabricmc.api.ModInitializer;

public class Emberfire implements ModInitializer {

    @Override
    public void onInitialize() {
        ChatPrefixHandler.register();
        NameTagHandler.register();
        EmberfireReachAttributes.init();
        KeybindDisabler.initialize();
        OptionLocker.initialize();
        Datafire.register();
    }
}
