// Stand-in for the navigation library's floating action button menu view.
package fab;

import android.content.Context;
import android.view.View;

public class FabMenuView extends View {

    public FabMenuView(Context context) {
        super(context);
    }
}
