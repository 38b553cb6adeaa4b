// Stand-in for the layout params of a view anchored in the navigation library's coordinator layout.
package coordinator;

import android.view.ViewGroup;

public class AnchoredLayoutParams extends ViewGroup.MarginLayoutParams {

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
    }
}
