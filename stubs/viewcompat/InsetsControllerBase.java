// Stand-in for androidx core's base WindowInsetsControllerCompat implementation (private there) that
// TypedWrapper's kind 6 creates; it holds the real WindowInsetsControllerCompat.
package viewcompat;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsControllerBase {

    public final WindowInsetsControllerCompat controller;

    public InsetsControllerBase(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }
}
