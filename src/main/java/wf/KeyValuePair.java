package wf;

/**
 * A key and its value, as the analytics code pairs them.
 */
public final class KeyValuePair {

    public final Object key;

    public final Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
