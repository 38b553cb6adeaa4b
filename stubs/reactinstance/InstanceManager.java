// Stand-in for React Native's instance manager that TypedWrapper.getViewManagerNames reads and fills; only the
// members used.
package reactinstance;

import java.util.ArrayList;
import java.util.Collection;

public class InstanceManager {

    /** The cached names; null until built. */
    public Collection viewManagerNames;
    public final Object contextLock = new Object();
    public final ArrayList<ModulePackage> packages = new ArrayList<>();
    public Object currentContext;

    public Object getCurrentContext() {
        return currentContext;
    }
}
