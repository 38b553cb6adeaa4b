// Stand-in for the navigation library's text reflow transition of a TextView (issue 10's part of CallbackAdapter).
package app.reflow;

import android.widget.TextView;

public class TextReflowTransition extends ReflowTransition {

    public TextReflowTransition(TextView view) {
        super(view);
    }
}
