// Stand-in for React Native's ColorPropConverter (no registry serves React Native as buildable code); only the
// member MiscUtils calls. React Native's color resolution is not rebuilt here.
package com.facebook.react.bridge;

import android.content.Context;

public final class ColorPropConverter {
    private ColorPropConverter() {
    }

    public static Integer getColor(Object value, Context context) {
        throw new UnsupportedOperationException("React Native color conversion is not available");
    }
}
