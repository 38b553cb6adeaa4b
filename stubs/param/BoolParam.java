// Stand-in for the navigation library's boolean option under the name DrawerController uses; it is the Flag that
// PayButtonBinder's side-menu cases read. As a lock-mode option, unset counts as true (enabled).
package param;

import state.Flag;

public class BoolParam extends Flag {
    public BoolParam(Boolean value) {
        super(value);
    }

    /** The value, or fallback when unset. */
    public Object getOrDefault(Object fallback) {
        return orElse(fallback);
    }

    @Override
    public boolean value() {
        return (Boolean) orElse(true);
    }
}
