/*
 * Command that opens the given screen on top of the current one; its text form, hash and equality
 * all depend on that screen alone.
 */
package app.navigation;

import app.text.Strings;

import app.util.CacheExtension;

public final class Forward implements Command {
    public final Screen screen;

    public Forward(Screen screen) {
        this.screen = screen;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newBuilder("Forward(screen=");
        builder.append(this.screen);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // The constructor accepts null, and a Forward with a null screen throws a
        // NullPointerException here.
        return this.screen.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Forward)) {
            return false;
        }
        Forward forward = (Forward) other;
        // Matching uses CacheExtension.areEqual on the screens, so two Forward objects for the
        // same screen count as equal.
        return CacheExtension.areEqual(this.screen, forward.screen);
    }
}
