// Stand-in for material's AppBarLayout insets handling (its fields are private there) that
// TypedWrapper.onApplyWindowInsets updates; only the members used.
package layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

public class InsetsLayout extends LinearLayout {

    public WindowInsetsCompat lastInsets;
    public Drawable statusBarForeground;

    public InsetsLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }
}
