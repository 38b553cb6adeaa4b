// Stand-in for a ViewPager2 accessibility command (the "previous page" action) that TypedWrapper plays; only the
// member it implements.
package accessibility;

import android.view.View;

public interface ViewCommand {

    boolean onPreviousPage(View view);
}
