/*
 * Reads and writes a config file as a Map<String, Object>, choosing JSON, YAML, TOML or properties
 * handling from the file name's suffix. load and save call detectFormat and then hand off to that
 * format's private reader or writer method. Every failure, including an unrecognised suffix, comes
 * back as a RuntimeException that names the file. Loading a missing file gives an empty map in
 * every format, and saving overwrites the whole file. Value types depend on the format: properties
 * values always come back as strings.
 */
package dev.elratia.emberfire.api.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.yaml.snakeyaml.Yaml;

public class ConfigFileParser {

    /**
     * One shared Gson instance is reused for every JSON read and write; its number policy decides
     * which Java type JSON numbers load as.
     */
    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();
    /**
     * The anonymous TypeToken subclass keeps the generic type Map<String, Object> at run time, so
     * Gson knows to build a string-keyed map.
     */
    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {}.getType();

    public enum Format {
        JSON,
        YAML,
        TOML,
        PROPERTIES,
        UNKNOWN
    }

    /**
     * Matches the ending of the lowercased name, so "Settings.JSON" is JSON. Only the final suffix
     * counts: "a.json.bak", "config.txt" and "config" all give UNKNOWN.
     */
    public static Format detectFormat(File file) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".json")) return Format.JSON;
        if (name.endsWith(".yml") || name.endsWith(".yaml")) return Format.YAML;
        if (name.endsWith(".toml")) return Format.TOML;
        if (name.endsWith(".properties") || name.endsWith(".props")) return Format.PROPERTIES;
        return Format.UNKNOWN;
    }

    /* -------------------------------------------------- */
    /* Public API                                          */
    /* -------------------------------------------------- */

    @SuppressWarnings("unchecked")
    public static Map<String, Object> load(File file) {
        Format format = detectFormat(file);

        try {
            return switch (format) {
                case JSON -> loadJson(file);
                case YAML -> loadYaml(file);
                case TOML -> loadToml(file);
                case PROPERTIES -> loadProperties(file);
                // UNKNOWN lands here; the IllegalStateException is caught just below and wrapped
                // like any parse or I/O error.
                default -> throw new IllegalStateException(
                        "Unsupported config format: " + file.getName()
                );
            };
        } catch (Exception e) {
            // Callers see a single unchecked exception type, and the original error is kept as its
            // cause.
            throw new RuntimeException("Failed to load config: " + file.getName(), e);
        }
    }

    public static void save(File file, Map<String, Object> values) {
        Format format = detectFormat(file);

        try {
            switch (format) {
                case JSON -> saveJson(file, values);
                case YAML -> saveYaml(file, values);
                case TOML -> saveToml(file, values);
                case PROPERTIES -> saveProperties(file, values);
                default -> throw new IllegalStateException(
                        "Unsupported config format: " + file.getName()
                );
            }
        } catch (Exception e) {
            // Same wrapping as load, so an unknown suffix and a write error surface the same way.
            throw new RuntimeException("Failed to save config: " + file.getName(), e);
        }
    }

    /* -------------------------------------------------- */
    /* JSON                                                */
    /* -------------------------------------------------- */

    private static Map<String, Object> loadJson(File file) throws IOException {
        // A missing file is not an error: it loads as an empty, mutable map, so a first run starts
        // with no values.
        if (!file.exists()) return new HashMap<>();

        try (Reader reader = new FileReader(file)) {
            // With Object as the value type, whole JSON numbers load as Long and the others as Double,
            // so 5 loads as 5 and 0.75 as 0.75.
            Map<String, Object> map = GSON.fromJson(reader, MAP_TYPE);
            // Gson returns null for an empty file, and that case also becomes an empty map.
            return map != null ? map : new HashMap<>();
        }
    }

    private static void saveJson(File file, Map<String, Object> values) throws IOException {
        try (Writer writer = new FileWriter(file)) {
            // Output is compact, since the builder does not enable pretty printing; Long values
            // written here read back as Long.
            GSON.toJson(values, writer);
        }
    }

    /* -------------------------------------------------- */
    /* YAML                                                */
    /* -------------------------------------------------- */

    @SuppressWarnings("unchecked")
    private static Map<String, Object> loadYaml(File file) throws IOException {
        if (!file.exists()) return new HashMap<>();

        Yaml yaml = new Yaml();
        try (InputStream in = new FileInputStream(file)) {
            Object data = yaml.load(in);
            // A document whose top level is not a mapping, such as a list, a scalar or an empty
            // file (which loads as null), gives an empty map instead of failing on the cast.
            return data instanceof Map ? (Map<String, Object>) data : new HashMap<>();
        }
    }

    private static void saveYaml(File file, Map<String, Object> values) throws IOException {
        Yaml yaml = new Yaml();
        try (Writer writer = new FileWriter(file)) {
            yaml.dump(values, writer);
        }
    }

    /* -------------------------------------------------- */
    /* TOML                                                */
    /* -------------------------------------------------- */

    private static Map<String, Object> loadToml(File file) {
        // Any exception the Toml reader throws reaches load's catch and is wrapped there.
        if (!file.exists()) return new HashMap<>();

        Toml toml = new Toml().read(file);
        return toml.toMap();
    }

    private static void saveToml(File file, Map<String, Object> values) throws IOException {
        TomlWriter writer = new TomlWriter();
        // The writer is given the File itself, so no stream is opened here.
        writer.write(values, file);
    }

    /* -------------------------------------------------- */
    /* PROPERTIES                                          */
    /* -------------------------------------------------- */

    private static Map<String, Object> loadProperties(File file) throws IOException {
        Properties props = new Properties();

        // A missing file leaves props empty, so the loop below yields an empty map, as the other
        // formats do.
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            }
        }

        Map<String, Object> map = new HashMap<>();
        // stringPropertyNames covers only entries whose keys and values are strings, and every
        // value stays a String: "port=25565" loads as the text "25565", not as a number.
        for (String key : props.stringPropertyNames()) {
            map.put(key, props.getProperty(key));
        }
        return map;
    }

    private static void saveProperties(File file, Map<String, Object> values) throws IOException {
        Properties props = new Properties();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            // Every value is flattened to text: Long 5 becomes "5", true becomes "true", a nested
            // map becomes its toString form and null becomes "null". Loading the file again
            // returns all of them as strings.
            props.setProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }

        try (OutputStream out = new FileOutputStream(file)) {
            // store writes the given comment line, then a timestamp comment, then the entries in
            // escaped properties syntax, encoded as ISO 8859-1 with unicode escapes.
            props.store(out, "Generated by Emberfire");
        }
    }
}
