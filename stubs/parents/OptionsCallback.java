// Stand-in for a navigation-library lambda over options: kind 4 builds the button bar's push animator (shown or
// hidden as the top bar is).
package parents;

import app.core.TransitionInfo;
import kotlin.jvm.functions.Function1;
import visibility.VisibilityAnimator;

public final class OptionsCallback implements Function1 {
    public final TransitionInfo options;
    public final int kind;

    public OptionsCallback(TransitionInfo options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object buttonBar) {
        return ((VisibilityAnimator) buttonBar).createAnimator(options.animations.push.topBar, options.topBar.visible,
                0f);
    }
}
