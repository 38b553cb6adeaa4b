// Stand-in for a UI helper (a view drawing a shadow outside its padding) that DispatchLambda kind
// 1 updates; only the members used.
package sa;

import android.view.View;

public class ShadowPaddingContainer {
    public float paddingWithoutShadow;
    public View view;
}
