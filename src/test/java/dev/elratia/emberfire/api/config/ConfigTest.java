/*
 * Checks that values set on ConfigRegistry sections reach their files and are read back by a
 * second registry, for each of four extensions. Also checks that ConfigFileParser and ConfigFormat
 * choose a format by file name. Files sit under a config subfolder of a fresh temporary directory,
 * and that subfolder does not exist when the test starts.
 */
package dev.elratia.emberfire.api.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @TempDir
    Path dir;

    private File file(String name) {
        return dir.resolve("config").resolve(name).toFile();
    }

    @Test
    void sectionsSaveAndLoadEachFormatByExtension() {
        List<String> names = List.of("a.json", "b.yml", "c.toml", "d.properties");
        ConfigRegistry registry = new ConfigRegistry();
        // No save call is made: the second registry can only see the values if setting them has
        // already written each file.
        names.forEach(name -> {
            ConfigSection section = registry.register(name, file(name));
            section.set("enabled", true);
            section.set("count", 3);
        });

        ConfigRegistry reloaded = new ConfigRegistry();
        names.forEach(name -> reloaded.register(name, file(name)));
        // Values are compared only after loadAll, which reads every registered file.
        reloaded.loadAll();

        names.forEach(name -> {
            assertEquals(3, reloaded.get(name).getInt("count"), name);
            assertTrue(reloaded.get(name).getBoolean("enabled"), name);
        });
    }

    @Test
    void missingFilesLoadEmptyAndAnUnknownExtensionIsAnErrorNamingTheFile() {
        // None of these files exist, so each known format, including the .yaml and .props
        // spellings, must give an empty map, not an error.
        for (String name : List.of("a.json", "b.yaml", "c.toml", "d.props")) {
            assertEquals(Map.of(), ConfigFileParser.load(file(name)), name);
        }
        // An unknown extension throws even though the file is missing, and the message must name
        // the file.
        RuntimeException error = assertThrows(RuntimeException.class, () -> ConfigFileParser.load(file("settings.ini")));
        assertTrue(error.getMessage().contains("settings.ini"));

        // Matching ignores case, so Settings.YML maps to YAML.
        assertEquals(ConfigFormat.YAML, ConfigFormat.fromFileName("Settings.YML"));
        assertEquals(ConfigFormat.PROPERTIES, ConfigFormat.fromFileName("server.props"));
        assertEquals(ConfigFormat.UNKNOWN, ConfigFormat.fromFileName("settings.ini"));
    }
}
