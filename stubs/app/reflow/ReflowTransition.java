// Stand-in for the navigation library's text reflow transition that CallbackAdapter's bounds calculation reads;
// only the member read.
package app.reflow;

import android.view.View;

public class ReflowTransition {
    public final View view;

    public ReflowTransition(View view) {
        this.view = view;
    }
}
