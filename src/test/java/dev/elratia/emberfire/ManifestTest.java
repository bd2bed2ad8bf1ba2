/*
 * Reads fabric.mod.json, and the mixin configuration it names, from the test classpath and checks
 * that the classes they name load and behave as expected. The first test builds the first
 * fabric-datagen entry point by reflection and expects it to add exactly one pack to a new
 * generator. The second resolves every entry of the configuration's mixins and client arrays
 * against its package field. It records side and simple class name, so a renamed class, a wrong
 * package or an entry moved between sides changes the list.
 */
package dev.elratia.emberfire;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.junit.jupiter.api.Test;

class ManifestTest {
    private static JsonObject read(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(ManifestTest.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    @Test
    void dataGeneratorEntryPointCreatesTheModsPack() throws Exception {
        String entrypoint = read("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("fabric-datagen").get(0).getAsString();
        FabricDataGenerator generator = new FabricDataGenerator();

        ((DataGeneratorEntrypoint) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeDataGenerator(generator);

        assertEquals(1, generator.packs.size());
    }

    @Test
    void mixinConfigurationNamesEachMixinOnItsSide() throws Exception {
        String configName = read("/fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString();
        JsonObject config = read("/" + configName);
        List<String> loaded = new ArrayList<>();
        // The order is fixed: all mixins entries come first, then the client entries, each in file
        // order, which the expected list mirrors.
        for (String side : List.of("mixins", "client")) {
            for (JsonElement name : config.getAsJsonArray(side)) {
                loaded.add(side + ":" + Class.forName(config.get("package").getAsString() + "." + name.getAsString()).getSimpleName());
            }
        }

        // Four classes in all, two per side; a class that fails to load throws in Class.forName
        // before this check is reached.
        assertEquals(List.of("mixins:BlockItemMixin", "mixins:PlayerEntityAttributeMixin", "client:ClientReachMixin", "client:ServerReachMixin"), loaded);
    }
}
