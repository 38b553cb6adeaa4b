// Stand-in for React Native's ReactViewGroup (no registry serves React Native as buildable code); only the member
// MiscUtils calls. No overflow style is ever set on the stand-in, so it reports none.
package com.facebook.react.views.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ReactViewGroup extends ViewGroup {
    public ReactViewGroup(Context context) {
        super(context);
    }

    public String getOverflow() {
        return null;
    }
}
