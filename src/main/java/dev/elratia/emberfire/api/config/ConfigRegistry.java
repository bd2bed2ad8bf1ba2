/*
 * Keeps ConfigSection objects by name and loads or saves all of them together; sections are
 * created only through register.
 */
package dev.elratia.emberfire.api.config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ConfigRegistry {

    private final Map<String, ConfigSection> sections = new HashMap<>();

    public ConfigSection register(String name, File file) {
        ConfigSection section = new ConfigSection(name, file);
        // Registering an existing name replaces the old section, which then drops out of loadAll
        // and saveAll.
        sections.put(name, section);
        return section;
    }

    public ConfigSection get(String name) {
        return sections.get(name);
    }

    public void loadAll() {
        // HashMap order is not fixed, and the first section whose load throws stops the loop, so
        // the sections after it stay unloaded.
        for (ConfigSection section : sections.values()) {
            section.load();
        }
    }

    public void saveAll() {
        for (ConfigSection section : sections.values()) {
            section.save();
        }
    }
}
