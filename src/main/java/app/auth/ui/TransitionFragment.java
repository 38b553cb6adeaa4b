package app.auth.ui;

/**
 * A screen that postpones its enter transition until its shared element has arrived.
 */
public interface TransitionFragment {
}
