// Stand-in for the reflow-animator library's bounds calculator (a fork the navigation library uses; served by no
// Maven registry); c is its obfuscated calculate method.
package com.shazam.android.widget.text.reflow;

import android.graphics.Rect;
import android.view.View;

public interface BoundsCalculator {
    Rect c(View view);
}
