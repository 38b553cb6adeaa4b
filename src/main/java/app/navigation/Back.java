/*
 * Stateless back command; Router sends the shared INSTANCE rather than new objects.
 */
package app.navigation;

public final class Back implements Command {
    public static final Back INSTANCE = new Back();
}
