/*
 * Wraps a card binding identifier string in its own type; the constructor requires a non-null id.
 */
package app.payment;

import app.util.Checks;

public final class BindingId {

    public static final BindingIdCompanion DEFAULT = new BindingIdCompanion();

    public final String value;

    public BindingId(String id) {
        Checks.checkParameter(id, "bindingId");
        this.value = id;
    }
}
