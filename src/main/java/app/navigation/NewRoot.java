/*
 * Command that clears the stack and opens a fixed root screen: every NewRoot holds
 * ImageLoader.INSTANCE, so its text form, hash and equality depend only on that screen.
 */
package app.navigation;

import app.text.Strings;

import app.util.CacheExtension;

public final class NewRoot implements Command {
    public final Screen screen = ImageLoader.INSTANCE;

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newBuilder("NewRoot(screen=");
        builder.append(this.screen);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        return this.screen.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewRoot)) {
            return false;
        }
        NewRoot newRoot = (NewRoot) other;
        // Different NewRoot objects with matching screens count as equal, so a check for a
        // repeated reset can compare by value.
        return CacheExtension.areEqual(this.screen, newRoot.screen);
    }
}
