package app.payment;

/**
 * The companion objects of app/payment's classes, merged into one class; kind tells whose.
 */
public final class TypeCompanion {

    public final Object owner;

    public final int kind;

    public TypeCompanion(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public TypeCompanion(int kind) {
        this(null, kind);
    }
}
