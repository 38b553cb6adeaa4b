// Stand-in for a window-insets listener (react-native-reanimated's keyboard observer).
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);
}
