// Stand-in for the navigation library's id stack: children kept by id in push order, peek gives the top.
package collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IdStack {
    private final LinkedHashMap<String, Object> items = new LinkedHashMap<>();

    public void push(String id, Object item) {
        items.put(id, item);
    }

    public Object peek() {
        return items.isEmpty() ? null : new ArrayList<>(items.values()).get(items.size() - 1);
    }

    public Object get(String id) {
        return items.get(id);
    }

    public int size() {
        return items.size();
    }

    /** The items, bottom first. */
    public List<Object> values() {
        return new ArrayList<>(items.values());
    }

    /** Puts item at index (0 is the bottom), keeping the order of the others. */
    public void insert(int index, String id, Object item) {
        List<Map.Entry<String, Object>> entries = new ArrayList<>(items.entrySet());
        entries.add(index, Map.entry(id, item));
        items.clear();
        for (Map.Entry<String, Object> entry : entries) {
            items.put(entry.getKey(), entry.getValue());
        }
    }
}
