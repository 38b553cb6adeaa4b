// Stand-in for the navigation library's parent controller under the name DispatchHandler kind 8 casts its first
// value to (the side-menu controller, app.drawer.DrawerController, passes itself).
package app.drawer;

import android.app.Activity;

import app.core.TransitionInfo;
import parents.ParentController;

public class ComponentController extends ParentController {

    public ComponentController() {
    }

    public ComponentController(Activity activity, String id, TransitionInfo options) {
        super(activity, id, options);
    }
}
