// Stand-in for androidx core's API-30 WindowInsetsControllerCompat implementation (private there) that
// TypedWrapper's kind 6 creates; it holds the real WindowInsetsControllerCompat for the window's decor view.
package viewcompat;

import android.view.Window;

public class InsetsControllerApi30 extends InsetsControllerBase {

    public InsetsControllerApi30(Window window) {
        super(window, window.getDecorView());
    }
}
