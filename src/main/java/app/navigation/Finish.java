/*
 * Command that ends the flow and carries the payment result, its text form, hash and equality all
 * coming from that result.
 */
package app.navigation;

import app.task.dispatch.PayResultParcel;

import app.text.Strings;

import app.util.CacheExtension;

public final class Finish implements Command {
    public final PayResultParcel result;

    public Finish(PayResultParcel result) {
        this.result = result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newBuilder("Finish(result=");
        builder.append(this.result);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // The constructor does not check result, so a Finish built with null throws a
        // NullPointerException here.
        return this.result.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Finish)) {
            return false;
        }
        Finish finish = (Finish) other;
        // Two Finish commands are equal when their results match through CacheExtension.areEqual,
        // even if they are different objects.
        return CacheExtension.areEqual(this.result, finish.result);
    }
}
