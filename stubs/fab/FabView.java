// Stand-in for the navigation library's floating action button view.
package fab;

import android.content.Context;
import android.view.View;

public class FabView extends View {

    public FabView(Context context) {
        super(context);
    }
}
