// Stand-in for react-native-reanimated's keyboard event listener (served by no Maven registry). b is its window
// insets callback: the keyboard's height is the IME's bottom inset less the navigation bar's, in dp; a change of
// height is told to each subscriber (the JS side's keyboard state) as (state, height).
package com.swmansion.reanimated.keyboardObserver;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

public final class ReanimatedKeyboardEventListener {
    public static final int CLOSED = 0;
    public static final int OPEN = 2;

    public int state = CLOSED;
    /** The keyboard's height in dp. */
    public int height;
    private final List<KeyboardEventDataUpdater> subscribers = new ArrayList<>();

    public void subscribeForKeyboardEvents(KeyboardEventDataUpdater updater) {
        subscribers.add(updater);
    }

    public static WindowInsetsCompat b(ReanimatedKeyboardEventListener listener, View rootView, View view,
            WindowInsetsCompat insets) {
        int imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        int navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        float density = view.getResources().getDisplayMetrics().density;
        int height = Math.round(Math.max(0, imeBottom - navigationBottom) / density);
        if (height != listener.height) {
            listener.height = height;
            listener.state = height > 0 ? OPEN : CLOSED;
            for (KeyboardEventDataUpdater subscriber : listener.subscribers) {
                subscriber.keyboardEventDataUpdater(listener.state, height);
            }
        }
        return insets;
    }

    /** A subscriber to keyboard changes. */
    public interface KeyboardEventDataUpdater {
        void keyboardEventDataUpdater(int keyboardState, int height);
    }
}
