// Stand-in for uCrop's aspect-ratio tile text (AspectRatioTextView): the ratio's two sides, the ratio (0 for the
// image's own) and the title shown; only the members called, under the names called.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.widget.TextView;

import java.util.Locale;

public class AspectRatioTextView extends TextView {

    /** The aspect ratio, l / m, or 0 for the image's own. */
    public float j;
    /** The ratio's x side. */
    public float l;
    /** The ratio's y side. */
    public float m;
    private final String title;

    /** A side of 0 makes the tile stand for the image's own ratio. */
    public AspectRatioTextView(Context context, String title, float x, float y) {
        super(context);
        this.title = title;
        this.l = x;
        this.m = y;
        this.j = x == 0f || y == 0f ? 0f : x / y;
        f();
    }

    /** The library's setTitle: the title, or the sides as "x:y" when there is none. */
    public void f() {
        // An empty title shows empty text here, while uCrop, testing the title with
        // TextUtils.isEmpty, shows the sides instead.
        setText(title != null ? title : String.format(Locale.US, "%d:%d", (int) l, (int) m));
    }
}
