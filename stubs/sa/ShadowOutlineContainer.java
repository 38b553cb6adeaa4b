// Stand-in for a UI helper (a view whose shadow outline follows an input) that DispatchLambda kind
// 4 updates; only the members used.
package sa;

import android.view.View;

import qb.BindCardPresenter;

public class ShadowOutlineContainer {
    public BindCardPresenter input;
    public View view;
}
