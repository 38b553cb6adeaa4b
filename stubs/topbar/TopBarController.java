// Stand-in for the navigation library's top-bar controller; only the field read.
package topbar;

import visibility.VisibilityAnimator;

public class TopBarController {
    public VisibilityAnimator animator = new bottomtabs.BarAnimator();
}
