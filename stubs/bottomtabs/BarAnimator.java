// Stand-in for the navigation library's bar (top bar, bottom tabs) show/hide animator.
package bottomtabs;

import visibility.VisibilityAnimator;

public class BarAnimator extends VisibilityAnimator {
}
