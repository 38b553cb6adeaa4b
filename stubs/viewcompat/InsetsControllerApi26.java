// Stand-in for androidx core's API-26 WindowInsetsControllerCompat implementation (private there) that
// TypedWrapper's kind 6 creates; it holds the real WindowInsetsControllerCompat.
package viewcompat;

import android.view.View;
import android.view.Window;

public class InsetsControllerApi26 extends InsetsControllerBase {

    public InsetsControllerApi26(Window window, View view) {
        super(window, view);
    }
}
