package app.cardform;

/**
 * What an action button is set up from: a title row, and which row type tells the button's state
 * (ToggleItem ready, FooterItem failure, LinkItem in progress, HeaderItem done).
 */
public interface BoundButtonItem {
}
