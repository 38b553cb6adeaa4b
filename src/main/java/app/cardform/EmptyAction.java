package app.cardform;

/**
 * Stateless action; use the shared INSTANCE rather than new objects.
 */
public final class EmptyAction implements Action, Option {
    public static final EmptyAction INSTANCE = new EmptyAction();
}
