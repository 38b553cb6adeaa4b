package app.navigation;

/**
 * One navigation step that the router hands to the navigator.
 */
public interface Command {
}
