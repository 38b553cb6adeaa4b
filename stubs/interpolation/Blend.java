// Stand-in for a library's linear-interpolation helper that MiscUtils.blendColors calls; only the member called:
// base + fraction * (to - from).
package interpolation;

public final class Blend {
    private Blend() {
    }

    public static float mix(float to, float from, float fraction, float base) {
        return base + fraction * (to - from);
    }
}
