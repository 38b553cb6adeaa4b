// Stand-in for a React Native view helper that MiscUtils.getOverflowHiddenRadius calls; only the members called.
package viewhelpers;

import android.view.View;

import com.facebook.react.views.view.ReactViewGroup;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static float getBorderRadius(ReactViewGroup view) {
        return view.getBorderRadius();
    }

    /** The view's tag under the key, or the default when there is none. */
    public static Object tagOrDefault(View view, int key, Object defaultValue) {
        Object tag = view.getTag(key);
        return tag != null ? tag : defaultValue;
    }
}
