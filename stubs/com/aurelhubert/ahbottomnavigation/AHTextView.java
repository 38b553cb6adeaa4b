// Stand-in for the bottom-navigation library's tab title text view, which ViewValueListener's kind 0
// recolours; only what that kind calls (a TextView's setTextColor).
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.widget.TextView;

public class AHTextView extends TextView {

    public AHTextView(Context context) {
        super(context);
    }
}
