// Stand-in for a navigation-library internal that ImageLoader.loadDrawable calls when a drawable lookup
// misses; the code drops its result, so nothing is done here.
package app.platform;

import android.content.Context;

public final class Platforms {

    private Platforms() {
    }

    public static void prepare(Context context) {
    }
}
