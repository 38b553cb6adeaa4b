/*
 * Pairs a text with its link action; action is typed Object, so nothing here checks that it is a
 * function.
 */
package app.text;

/**
 * A text with the action its link runs; LinkSpan runs action, a no-argument function, on a tap.
 */
public final class LinkedText {

    public final CharSequence text;

    public final Object action;

    public LinkedText(CharSequence text, Object action) {
        this.text = text;
        this.action = action;
    }
}
