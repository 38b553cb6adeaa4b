/*
 * Pairs what the pay button shows with whether it takes taps; both fields are final, so any change
 * to either needs a new PayState.
 */
package app.button;

import button.ButtonState;

/**
 * The pay button's state as a tap finds it: what the button shows and whether it takes taps.
 */
public final class PayState {

    public final ButtonState shown;

    public final boolean enabled;

    public PayState(ButtonState shown, boolean enabled) {
        this.shown = shown;
        this.enabled = enabled;
    }
}
