// Stand-in for react-native-safe-area-context's EdgeInsets (the code names it app.insets.EdgeInsets): the insets of
// the four edges, in pixels.
package app.insets;

public final class EdgeInsets {
    public final float top;
    public final float right;
    public final float bottom;
    public final float left;

    public EdgeInsets(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }
}
