// Stand-in for a library view-update callback (role unknown) that TypedWrapper plays; only the member it
// implements.
package viewcompat;

import android.view.View;

public interface ViewUpdateListener {

    void invalidateParent(View view);
}
