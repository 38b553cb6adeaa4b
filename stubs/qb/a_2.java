// Stand-in for a library internal (a holder of the view whose clip bounds are animated) that
// DispatchLambda kinds 2 and 3 read; only the members used.
package qb;

import android.view.View;

public class a_2 {
    public View b;
}
