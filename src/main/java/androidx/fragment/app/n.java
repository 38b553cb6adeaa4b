package androidx.fragment.app;

/**
 * Holds one value, which may be null, so that "no value" and "a null value" stay apart.
 */
public final class n {

    public final Object a;

    public n(Object a) {
        this.a = a;
    }
}
