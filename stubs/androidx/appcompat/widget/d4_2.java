// Stand-in for appcompat's TooltipCompat API-26 path (an obfuscated helper) that MiscUtils.setTooltipText calls;
// only the member called. It hands on to the platform's View.setTooltipText.
package androidx.appcompat.widget;

import android.view.View;

public final class d4_2 {
    private d4_2() {
    }

    public static void a(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
