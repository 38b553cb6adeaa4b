/*
 * Builds and reads a JSON object keyed by string. Writers add typed ParamValues and turn a null
 * string into a NullParam. Readers look up a key and either answer null or throw through
 * RequestException.helpers.mapQueryError with the kind they expected.
 */
package async.promise;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: its entries in insertion order. The typed getters throw a RequestException for a
 * key that is missing or of another kind; the OrNull and getInteger forms answer null instead.
 */
public final class MapValue extends ParamValue {

    /**
     * A LinkedHashMap keeps a key's first insertion position when the key is put again, so
     * replacing a value does not move its key.
     */
    public final Map<String, ParamValue> items = new LinkedHashMap<>();

    public MapValue() {
        super(6);
    }

    public final void put(String key, ParamValue value) {
        items.put(key, value);
    }

    public final void putValue(String key, ParamValue value) {
        items.put(key, value);
    }

    public final void putObject(String key, MapValue value) {
        items.put(key, value);
    }

    public final void put(String key, String value) {
        putString(key, value);
    }

    public final void putString(String key, String value) {
        // A null string is stored as NullParam, so the key exists: get returns it, getStringOrNull
        // answers null and getString throws.
        items.put(key, value == null ? new NullParam() : new StringParam(value));
    }

    public final void putInt(String key, int value) {
        items.put(key, new IntParam(value, false));
    }

    public final ParamValue get(String key) {
        ParamValue value = items.get(key);
        if (value == null) {
            // Reached only when the key is absent; a stored NullParam is returned, not treated as
            // missing.
            throw RequestException.helpers.mapQueryError(this, key, JsonItemKind.NULL);
        }
        return value;
    }

    public final String getString(String key) {
        String value = getStringOrNull(key);
        if (value == null) {
            throw RequestException.helpers.mapQueryError(this, key, JsonItemKind.STRING);
        }
        return value;
    }

    public final String getStringOrNull(String key) {
        ParamValue value = items.get(key);
        return value instanceof StringParam ? ((StringParam) value).value : null;
    }

    public final int getInt(String key) {
        Integer value = getInteger(key);
        if (value == null) {
            throw RequestException.helpers.mapQueryError(this, key, JsonItemKind.INT);
        }
        return value;
    }

    public final Integer getInteger(String key) {
        ParamValue value = items.get(key);
        // The long is cast down to int, so 4294967297 reads back as 1; an item that is not an
        // integer, such as the string "5", gives null.
        return value instanceof IntParam ? (int) ((IntParam) value).value : null;
    }
}
