/*
 * One final field set once: the box itself never changes, though the object inside it may.
 */
package androidx.fragment.app;

/**
 * Holds one value, which may be null, so that "no value" and "a null value" stay apart.
 */
public final class Boxed {

    public final Object value;

    public Boxed(Object value) {
        this.value = value;
    }
}
