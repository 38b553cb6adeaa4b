// Stand-in for a navigation-library internal (a view controller) whose getView BoundFunction kind 0
// references; only the member called.
package app.lambda;

import android.view.ViewGroup;

public interface ViewHost {

    ViewGroup getView();
}
