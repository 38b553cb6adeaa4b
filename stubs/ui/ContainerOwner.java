// Stand-in for a library view helper (role unknown) whose container view's parent TypedWrapper.invalidateParent
// redraws; only the field read.
package ui;

import android.view.View;

public class ContainerOwner {

    public View containerView;
}
