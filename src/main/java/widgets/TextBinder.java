/*
 * Setting text changes nothing on screen until apply copies it to the view; before any assignment,
 * text is null.
 */
package widgets;

import android.widget.TextView;

/** The text for a text view; apply shows it. */
public final class TextBinder {
    public final TextView view;
    public String text;

    public TextBinder(TextView view) {
        this.view = view;
    }

    public void apply() {
        view.setText(text);
    }
}
