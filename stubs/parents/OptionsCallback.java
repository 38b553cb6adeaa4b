// Stand-in for a navigation-library lambda over options (kind 4 builds the button bar's push animator).
package parents;

import app.core.TransitionInfo;
import kotlin.jvm.functions.Function1;

public final class OptionsCallback implements Function1 {

    public OptionsCallback(TransitionInfo options, int kind) {
    }

    @Override
    public Object invoke(Object target) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
