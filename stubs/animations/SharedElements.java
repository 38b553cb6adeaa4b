// Stand-in for a navigation-library option: the shared-element transitions of a push (pairs of from/to view ids).
package animations;

import java.util.ArrayList;
import java.util.List;

public class SharedElements {
    public final List<String[]> transitions = new ArrayList<>();

    public boolean hasValue() {
        return !transitions.isEmpty();
    }
}
