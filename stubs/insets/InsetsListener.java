// Stand-in for androidx's OnApplyWindowInsetsListener under the name the code uses (react-native-reanimated's
// keyboard observer implements it): set on a view with ViewCompat.setOnApplyWindowInsetsListener, it gets the
// view's window insets through onApplyInsets.
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new WindowInsetsData(insets)).insets;
    }
}
