/*
 * ActionButton.setState takes one of these four values to choose what appears beside the title.
 */
package app.buttons;

/**
 * What an action button shows besides its title: ready, a failure, work in progress, or done.
 */
public enum ButtonState {
    NORMAL,
    ERROR,
    PROGRESS,
    DONE
}
