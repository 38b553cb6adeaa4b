// Stand-in for a library internal (an image view) that DispatchLambda kind 3 casts to; only what a
// View subclass needs.
package d7;

import android.content.Context;
import android.widget.ImageView;

public class i_2 extends ImageView {

    public i_2(Context context) {
        super(context);
    }
}
