// Stand-in for a library internal (a collector of values) that DispatchLambda kind 28 adds to;
// only the members called.
package si;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    private final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }
}
