/*
 * An immutable pair of untyped key and value; SingleEntryMaps.ofPair turns one into a map.
 */
package tuples;

/**
 * A key and its value, as the analytics code pairs them.
 */
public final class KeyValue {

    public final Object key;

    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
