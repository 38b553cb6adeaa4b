package app.cardform;

/**
 * What a screen header's button does: EmptyAction for a root screen, ActionAdapter for a back
 * button that runs a callback.
 */
public interface Action {
}
