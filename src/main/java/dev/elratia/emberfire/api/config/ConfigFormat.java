/*
 * Maps a file name to a format by its lowercased suffix, using the same suffix rules as
 * ConfigFileParser.detectFormat: "server.YML" gives YAML and "notes.txt" gives UNKNOWN.
 */
package dev.elratia.emberfire.api.config;

public enum ConfigFormat {
    JSON, TOML, YAML, PROPERTIES, UNKNOWN;

    public static ConfigFormat fromFileName(String name) {
        String lower = name.toLowerCase();

        if (lower.endsWith(".json")) return JSON;
        if (lower.endsWith(".toml")) return TOML;
        if (lower.endsWith(".yml") || lower.endsWith(".yaml")) return YAML;
        if (lower.endsWith(".properties") || lower.endsWith(".props")) return PROPERTIES;

        return UNKNOWN;
    }
}
