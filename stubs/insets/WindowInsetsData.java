// Stand-in for androidx's WindowInsetsCompat under the name the code uses: it carries the real insets.
package insets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsData {
    public final WindowInsetsCompat insets;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
