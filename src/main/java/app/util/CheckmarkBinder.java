/*
 * Wraps one PayButtonBinder in its own type; the wrapped binder sits in the final field binder and
 * is never replaced.
 */
package app.util;

import app.core.PayButtonBinder;

/**
 * The cards list's row renderer: a PayButtonBinder set up with the checkmark accessory, so the
 * selected card's row shows it.
 */
public final class CheckmarkBinder {

    public final PayButtonBinder binder;

    public CheckmarkBinder(PayButtonBinder binder) {
        this.binder = binder;
    }
}
