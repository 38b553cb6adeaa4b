// Stand-in for a navigation library's overlay view type, at which MiscUtils.getOverflowHiddenRadius stops its
// walk; no members are called.
package overlay;

public interface OverlayView {
}
