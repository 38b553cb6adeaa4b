package app.cardform;

/**
 * What an action button is set up from: a title row, and which row type tells the button's state
 * (ReadyItem ready, FailureItem failure, ProgressItem in progress, DoneItem done).
 */
public interface BoundButtonItem {
}
