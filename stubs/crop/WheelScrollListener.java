// Stand-in for uCrop's wheel scrolling listener (HorizontalProgressWheelView.ScrollingListener) under the names
// called: resetZoom when a scroll starts, zoom for each step, resetCropBounds when it ends.
package crop;

public interface WheelScrollListener {

    void resetCropBounds();

    void resetZoom();

    void zoom(float deltaY);
}
