// Stand-in for a ViewCompat internal (its per-view map) that NavigationScreen reads and drops.
package app.compat;

import java.util.WeakHashMap;

public final class ViewStore {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewStore() {
    }
}
