/*
 * put stores the value under key, replacing any earlier value.
 */
package util;

import java.util.Map;

/**
 * Registers a value under its name.
 */
public final class Registries {

    public static void put(Map registry, Object key, Object value) {
        registry.put(key, value);
    }
}
