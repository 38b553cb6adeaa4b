// Stand-in for react-native-reanimated's keyboard event listener; b is its insets callback (not rebuilt here).
package com.swmansion.reanimated.keyboardObserver;

import android.view.View;

import insets.WindowInsetsData;

public final class ReanimatedKeyboardEventListener {

    public static WindowInsetsData b(ReanimatedKeyboardEventListener listener, View rootView, View view,
            WindowInsetsData insets) {
        throw new UnsupportedOperationException("the keyboard observer is not rebuilt");
    }
}
