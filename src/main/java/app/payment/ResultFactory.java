/*
 * Holds only the owner and kind given at construction; ResponseError.FACTORY is one with no owner
 * and kind 14.
 */
package app.payment;

/**
 * The companion objects of the results and errors of app/payment, merged into one class; kind
 * tells whose.
 */
public final class ResultFactory {

    public final Object owner;

    public final int kind;

    public ResultFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
