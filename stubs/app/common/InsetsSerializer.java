// Stand-in for react-native-safe-area-context's serialization of edge insets for JS (the code names it
// app.common.InsetsSerializer): a map of top, right, bottom and left, each turned from pixels into dp.
package app.common;

import android.content.res.Resources;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import app.insets.EdgeInsets;

public final class InsetsSerializer {
    private InsetsSerializer() {
    }

    public static WritableMap toMap(EdgeInsets insets) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        WritableMap map = Arguments.createMap();
        map.putDouble("top", insets.top / density);
        map.putDouble("right", insets.right / density);
        map.putDouble("bottom", insets.bottom / density);
        map.putDouble("left", insets.left / density);
        return map;
    }
}
