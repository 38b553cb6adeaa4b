// Stand-in for the navigation library's parent controller under the name DrawerController extends: the
// constructor it calls; the rest is parents.ParentController's.
package container;

import android.app.Activity;

import app.core.MultiTypeHandler;
import app.core.TransitionInfo;
import app.drawer.ComponentController;
import app.ui.CoordinatorProvider;

public class ContainerController extends ComponentController {
    public final MultiTypeHandler childRegistry;
    public final CoordinatorProvider presenter;

    public ContainerController(Activity activity, MultiTypeHandler childRegistry, String id,
            CoordinatorProvider presenter, TransitionInfo options) {
        super(activity, id, options);
        this.childRegistry = childRegistry;
        this.presenter = presenter;
    }
}
