/*
 * Marks the loading state and holds no data, so every user shares one object.
 */
package app.cardform;

/**
 * Stateless; use the shared INSTANCE rather than new objects.
 */
public final class LoadingState {
    public static final LoadingState INSTANCE = new LoadingState();
}
