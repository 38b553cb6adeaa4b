// Stand-in for the navigation library's id stack: children kept by id in push order, peek gives the top.
package collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class IdStack {
    private final LinkedHashMap<String, Object> items = new LinkedHashMap<>();

    public void push(String id, Object item) {
        items.put(id, item);
    }

    public Object peek() {
        return items.isEmpty() ? null : new ArrayList<>(items.values()).get(items.size() - 1);
    }
}
