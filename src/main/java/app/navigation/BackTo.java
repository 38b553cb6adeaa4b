/*
 * Command that returns to a fixed screen: every BackTo holds ImageLoader.INSTANCE, and its text
 * form, hash and equality all come from that one field.
 */
package app.navigation;

import app.text.Strings;

import app.util.CacheExtension;

public final class BackTo implements Command {
    public final Screen screen = ImageLoader.INSTANCE;

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newBuilder("BackTo(screen=");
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
        // Any other type, null included, fails here; a different BackTo object with the same
        // screen counts as equal.
        if (!(other instanceof BackTo)) {
            return false;
        }
        BackTo backTo = (BackTo) other;
        return CacheExtension.areEqual(this.screen, backTo.screen);
    }
}
