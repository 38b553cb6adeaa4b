// Stand-in for a navigation library's view-controller overlay type that TypedWrapper plays; no members are called
// through it.
package overlay;

public interface ViewOverlayHost {
}
