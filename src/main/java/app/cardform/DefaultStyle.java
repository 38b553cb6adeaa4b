package app.cardform;

/**
 * Stateless; use the shared INSTANCE rather than new objects.
 */
public final class DefaultStyle {
    public static final DefaultStyle INSTANCE = new DefaultStyle();
}
