// Stand-in for androidx.core ViewCompat's static per-view map (private in the real class), which MiscUtils reads
// without using it; only the field read.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<View, Object> views = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
