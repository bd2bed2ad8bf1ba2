/*
 * Checks the registries that put entities, particles, shaders, block items, screen handlers,
 * sounds and screens under the namespace others. In the first test each register call writes
 * straight into the global class_7923 registries. In the second, the client registrars only queue
 * their entries, and nothing is visible until registerEntries or apply runs. The id helper builds
 * the others:path identifiers that the lookups use.
 */
package dev.elratia.emberfire.api.registries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import dev.elratia.emberfire.api.registries.client.ParticleTypeRegistrar;
import dev.elratia.emberfire.api.registries.client.ScreenHandlerRegistry;
import dev.elratia.emberfire.api.registries.client.ScreenRegistryEmberfire;
import dev.elratia.emberfire.api.registries.client.SoundEventRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1299;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_465;
import net.minecraft.class_5944;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class OtherRegistriesTest {
    private static class_2960 id(String path) {
        return class_2960.method_60655("others", path);
    }

    @Test
    void entitiesParticlesShadersAndScreenHandlersRegisterUnderTheNamespace() {
        class_1299<class_746> golem = new class_1299<>();
        new EntityRegistry("others").register(golem, null, "golem");
        class_2396<class_2394> spark = new class_2396<>() {};
        class_2396<class_2394> ash = new class_2396<>() {};
        ParticleRegistry particles = new ParticleRegistry("others");
        particles.register(spark, "spark");
        class_2394 effect = new class_2394() {};
        // This form registers the type ash and returns the effect passed first, the same object.
        assertSame(effect, particles.register(effect, ash, "ash"));
        List<class_5944> programs = new ArrayList<>();
        class_5944 glow = new class_5944();
        // ShaderRegistry adds each program to the list it was given and returns it. The block
        // item, though registered through the same object, goes into field_41178 instead of the
        // list.
        ShaderRegistry shaders = new ShaderRegistry("others", programs);
        assertSame(glow, shaders.register(glow, "glow"));
        class_1747 lamp = new class_1747(RegistriesTest.block(), new class_1792.class_1793());
        shaders.registerBlockItem(lamp, "lamp");
        class_3917<class_1703> forge = new class_3917<>();
        new ScreenHandlerRegistry("others").register("forge", forge);

        assertSame(golem, class_7923.field_41177.method_10223(id("golem")));
        assertSame(spark, class_7923.field_41180.method_10223(id("spark")));
        assertSame(ash, class_7923.field_41180.method_10223(id("ash")));
        assertEquals(List.of(glow), programs);
        assertSame(lamp, class_7923.field_41178.method_10223(id("lamp")));
        assertSame(forge, class_7923.field_41187.method_10223(id("forge")));
    }

    @Test
    void clientRegistrarsRegisterWhatTheyQueuedWhenApplied() {
        ParticleTypeRegistrar particles = new ParticleTypeRegistrar("others");
        class_2396<class_2394> ember = particles.create("ember", new class_2396<>() {});
        SoundEventRegistry.SoundEventRegistrar sounds = new SoundEventRegistry.SoundEventRegistrar("others");
        // The group's five sounds are derived from the base name with the suffixes break, step,
        // place, hit and fall, in the order of its five getters.
        class_2498 group = sounds.createBlockSoundGroup("block.cinder", 1.0f, 0.8f);
        ScreenRegistryEmberfire screens = new ScreenRegistryEmberfire();
        class_3917<class_1703> anvil = new class_3917<>();
        class_3929.class_3930<class_1703, class_465<class_1703>> provider = new class_3929.class_3930<>() {};
        screens.register(anvil, provider);

        List<String> groupSounds = Stream.of(group.method_10595(), group.method_10594(), group.method_10598(), group.method_10596(), group.method_10593())
                .map(class_3414::method_14833).map(class_2960::method_12832).toList();
        assertEquals(List.of("block.cinder.break", "block.cinder.step", "block.cinder.place", "block.cinder.hit", "block.cinder.fall"), groupSounds);
        // Creating only queued the entries: neither the particle nor the sound is in a registry
        // yet, and no provider is stored for the screen.
        assertFalse(class_7923.field_41180.method_10250(id("ember")));
        assertFalse(class_7923.field_41172.method_10250(id("block.cinder.break")));
        assertFalse(class_3929.PROVIDERS.containsKey(anvil));

        particles.registerEntries();
        sounds.registerEntries();
        // registerEntries runs twice on the sound registrar, and the second call must not throw or
        // lose the sound.
        sounds.registerEntries();
        screens.apply();

        // After applying, each lookup returns the very object that was created or passed in
        // before.
        assertSame(ember, class_7923.field_41180.method_10223(id("ember")));
        assertSame(group.method_10593(), class_7923.field_41172.method_10223(id("block.cinder.fall")));
        assertSame(provider, class_3929.PROVIDERS.get(anvil));
    }
}
