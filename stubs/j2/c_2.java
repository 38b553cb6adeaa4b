// Stand-in for a Lottie internal (a pair of x and y scale factors) that PayHelpers' scale parser returns;
// only the constructor called.
package j2;

public final class c_2 {
    public final float scaleX;
    public final float scaleY;

    public c_2(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
