// Stand-in for the navigation library's view helper: runs an action once the view has been laid out.
package app.view;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void runAfterLayout(View view, Runnable action) {
        if (view.isLaidOut()) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }
}
