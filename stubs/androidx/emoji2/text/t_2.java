// Stand-in for the navigation library's yellow-box delegate (hides React Native's yellow warning boxes in a
// controller's view) under the obfuscated name JalleRixButton creates; only the constructor is called.
package androidx.emoji2.text;

import android.content.Context;

public final class t_2 {
    public final Context context;

    public t_2(Context context) {
        this.context = context;
    }
}
