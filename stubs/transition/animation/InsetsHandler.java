// Stand-in for the navigation library's window-insets listener of the side menu: hands the insets on to the
// children unchanged.
package transition.animation;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsHandler implements OnApplyWindowInsetsListener {
    public static final InsetsHandler INSTANCE = new InsetsHandler();

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
