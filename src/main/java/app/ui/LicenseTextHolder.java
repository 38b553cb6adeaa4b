/*
 * Wraps a single TextView reference, fixed at construction and never replaced.
 */
package app.ui;

import android.widget.TextView;

/**
 * The text view that shows the license agreement.
 */
public final class LicenseTextHolder {

    public final TextView textView;

    public LicenseTextHolder(TextView textView) {
        this.textView = textView;
    }
}
