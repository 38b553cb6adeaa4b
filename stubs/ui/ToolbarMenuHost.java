// Stand-in for appcompat's toolbar action bar (package-private there) whose window callback TypedWrapper's kind 1
// hands a menu item to; only the field read.
package ui;

import android.view.Window;

public class ToolbarMenuHost {

    public Window.Callback windowCallback;
}
