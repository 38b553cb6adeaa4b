package app.cardform;

/**
 * Stateless action; use the shared INSTANCE rather than new objects. As an Option it is the
 * profile state without a profile.
 */
public final class EmptyAction implements Action, Option {
    public static final EmptyAction INSTANCE = new EmptyAction();
}
