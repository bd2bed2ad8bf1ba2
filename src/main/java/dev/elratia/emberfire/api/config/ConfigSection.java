/*
 * Holds one config file's values in memory. load replaces them with what ConfigFileParser reads,
 * save writes them back, and the typed getters parse each value through its string form, so a
 * stored string and a stored number both work.
 */
package dev.elratia.emberfire.api.config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ConfigSection {

    private final String id;
    private final File file;
    /**
     * Starts empty, so every getter returns its default until load runs.
     */
    private Map<String, Object> values = new HashMap<>();

    public ConfigSection(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public void load() {
        // Creating the parent directory first means a later save can open the file; loading a
        // missing file still returns an empty map.
        ensureDirectory();
        values = ConfigFileParser.load(file);
    }

    public void save() {
        ensureDirectory();
        ConfigFileParser.save(file, values);
    }

    private void ensureDirectory() {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    /* -------------------------------------------------- */
    /* Accessors                                          */
    /* -------------------------------------------------- */

    public Object get(String key) {
        return values.get(key);
    }

    public boolean getBoolean(String key) {
        // Only the text "true", in any case, gives true; a missing key or any other value gives
        // false.
        return Boolean.parseBoolean(String.valueOf(values.getOrDefault(key, false)));
    }

    public int getInt(String key) {
        // A missing key gives 0, and Long 5 or "5" gives 5. Text that is not a whole number, such
        // as "0.75", throws NumberFormatException.
        return Integer.parseInt(String.valueOf(values.getOrDefault(key, 0)));
    }

    public float getFloat(String key) {
        return Float.parseFloat(String.valueOf(values.getOrDefault(key, 0f)));
    }

    public String getString(String key) {
        // A missing key gives an empty string; any other value, numbers included, comes back as
        // its String.valueOf text.
        return String.valueOf(values.getOrDefault(key, ""));
    }

    public void set(String key, Object value) {
        values.put(key, value);
        // Each call rewrites the whole file, so setting several keys writes the file once per key.
        save();
    }

    public Map<String, Object> raw() {
        // Returns the live map. Changes made through it are not written until save runs, and a
        // later load swaps in a new map that this reference no longer sees.
        return values;
    }
}
