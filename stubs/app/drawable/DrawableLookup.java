// Stand-in for a navigation-library internal (finds a drawable by resource name) that
// ImageLoader.loadDrawable calls; only the members called.
package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLookup {

    private static final DrawableLookup INSTANCE = new DrawableLookup();

    private DrawableLookup() {
    }

    public static DrawableLookup getInstance() {
        return INSTANCE;
    }

    /** The app's drawable resource of that name, or null when there is none. */
    public Drawable find(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : context.getDrawable(id);
    }
}
