// Stand-in for the screen-stack subsystem's view holder whose container ViewValueListener's kind 2
// fades; only the field that kind reads.
package app.ui.holders;

import android.view.View;

public class ViewHolderImpl {

    public View containerView;
}
