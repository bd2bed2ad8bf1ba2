/*
 * Declares loading and saving a whole config as a string-keyed map.
 */
package dev.elratia.emberfire.api.config;

import java.util.Map;

public interface ConfigFile {
    Map<String, Object> load();
    void save(Map<String, Object> values);
}
