// Stand-in for androidx core's WindowInsetsCompat under the name TypedWrapper uses: the real class, copied from
// the insets given.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsState extends WindowInsetsCompat {

    public WindowInsetsState(WindowInsetsCompat insets) {
        super(insets);
    }
}
