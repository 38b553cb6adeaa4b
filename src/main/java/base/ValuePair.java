/*
 * Holds its two values untyped and unchanged; callers cast them back to what they stored.
 */
package base;

/**
 * A key and its value, as the analytics code pairs them.
 */
public final class ValuePair {

    public final Object key;

    public final Object value;

    public ValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
