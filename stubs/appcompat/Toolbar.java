// Stand-in for appcompat's Toolbar as of 1.4 (the class path has 1.3.1), whose menu-item clicks go first to its
// menu host helper (O; c = onMenuItemSelected) and then to its menu-item click listener (Q), both private there;
// only the members TypedWrapper reads.
package appcompat;

import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class Toolbar {

    public final MenuHostHelper O = new MenuHostHelper();
    public Object Q;

    public static final class MenuHostHelper {

        /**
         * androidx's MenuHostHelper keeps MenuProviders and calls their onMenuItemSelected; this
         * stub keeps click listeners instead.
         */
        public final List<MenuItem.OnMenuItemClickListener> providers = new ArrayList<>();

        /** True when a provider handles the item. */
        public boolean c(MenuItem item) {
            for (MenuItem.OnMenuItemClickListener provider : providers) {
                if (provider.onMenuItemClick(item)) {
                    return true;
                }
            }
            return false;
        }
    }
}
