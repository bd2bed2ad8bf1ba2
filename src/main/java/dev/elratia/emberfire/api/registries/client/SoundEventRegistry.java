/*
 * Creates class_3414 events from ids in the mod's namespace and queues them, then writes every
 * queued event into field_41172 in a later registerEntries call. createBlockSoundGroup builds on
 * create, so its five events join the same queue. The events exist and can be stored or grouped
 * before they are registered.
 */
package dev.elratia.emberfire.api.registries.client;

import dev.elratia.emberfire.api.util.IdUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class SoundEventRegistry
{
    public static class SoundEventRegistrar
    {
        private final String modId;
        private final List<RegistrationEntry> pending = new ArrayList<>();

        public SoundEventRegistrar(String modId)
        {
            this.modId = modId;
        }

        public class_3414 create(String path)
        {
            class_2960 id = IdUtil.id(modId, path);
            // The event is made from the id at once, but only the queue entry leads to it being
            // registered.
            class_3414 event = class_3414.method_47908(id);
            pending.add(new RegistrationEntry(id, event));
            return event;
        }

        /**
         * Example: basePath "stone" queues stone.break, stone.step, stone.place, stone.hit and
         * stone.fall in that order, and passes volume and pitch unchanged into the group, which
         * holds those still-unregistered events.
         */
        public class_2498 createBlockSoundGroup(String basePath, float volume, float pitch)
        {
            class_3414 breakSound = create(basePath + ".break");
            class_3414 stepSound = create(basePath + ".step");
            class_3414 placeSound = create(basePath + ".place");
            class_3414 hitSound = create(basePath + ".hit");
            class_3414 fallSound = create(basePath + ".fall");
            return new class_2498(volume, pitch, breakSound, stepSound, placeSound, hitSound, fallSound);
        }

        public void registerEntries()
        {
            for (RegistrationEntry entry : pending)
            {
                class_2378.method_10230(class_7923.field_41172, entry.id(), entry.event());
            }
            // Clearing means a repeat call registers only events created since the last one.
            pending.clear();
        }

        private record RegistrationEntry(class_2960 id, class_3414 event) {}
    }
}
