// Stand-in for a library controller that CallbackAdapter kind 7 refreshes.
package app.state;

public interface StateController {
    void refresh();
}
