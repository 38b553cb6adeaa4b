// Stand-in for a library internal (a holder of the image view whose clip bounds are animated) that
// DispatchLambda kind 3 reads; only the members used.
package qb;

import android.view.View;

public class h_2 {
    public View b;
}
