// Stand-in for androidx.core ViewCompat's static per-view map (private in the real class), which MiscUtils and TypedWrapper
// read without using it (as views and viewMap); only the field read.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<View, Object> views = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> viewMap = views;

    private ViewRegistry() {
    }
}
