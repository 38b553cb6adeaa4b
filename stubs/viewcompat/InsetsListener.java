// Stand-in for androidx core's OnApplyWindowInsetsListener under the names TypedWrapper uses; only the member it
// implements.
package viewcompat;

import android.view.View;

public interface InsetsListener {

    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
