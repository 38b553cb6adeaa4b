// Stand-in for appcompat's TooltipCompatHandler (an obfuscated copy) that MiscUtils.setTooltipText uses before API 26;
// only the members called. The constructor hands on to appcompat's public TooltipCompat, whose own handler keeps its
// state privately, so this stand-in never becomes the pending (k) or active (l) handler itself.
package androidx.appcompat.widget;

import android.view.View;

public final class f4_2 {
    /** The pending handler. */
    public static f4_2 k;
    /** The active handler (the one showing its popup). */
    public static f4_2 l;

    /** The anchor view. */
    public final View a;

    public f4_2(View anchor, CharSequence tooltipText) {
        this.a = anchor;
        TooltipCompat.setTooltipText(anchor, tooltipText);
    }

    /** Hides this handler's popup; the stand-in shows none, so there is nothing to hide. */
    public void a() {
    }

    /** Sets the pending handler. */
    public static void b(f4_2 handler) {
        k = handler;
    }
}
