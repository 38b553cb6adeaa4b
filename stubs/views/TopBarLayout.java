// Stand-in for the navigation library's top-bar view.
package views;

import android.content.Context;
import android.view.View;

public class TopBarLayout extends View {

    public TopBarLayout(Context context) {
        super(context);
    }
}
