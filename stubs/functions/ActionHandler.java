// Stand-in for a navigation-library callback that acts on a controller (DispatchHandler's option-merging,
// setRoot, push, insets and icon kinds).
package functions;

public interface ActionHandler {
    void applyAction(Object context);
}
