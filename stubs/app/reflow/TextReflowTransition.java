// Stand-in for the navigation library's text reflow transition of a TextView, as CallbackAdapter casts its target.
package app.reflow;

import android.widget.TextView;

public class TextReflowTransition extends ReflowTransition {

    public TextReflowTransition(TextView view) {
        super(view);
    }
}
