// Stand-in for a ViewCompat internal (its per-view map) that DrawerController reads and drops.
package view;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
