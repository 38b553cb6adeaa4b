/*
 * Holds one shared Companion instance, created once when the class is loaded.
 */
package app.task.dispatch;

import support.Companion;

public final class Defaults {
    public static final Companion DEFAULT = new Companion(null, 15);
}
