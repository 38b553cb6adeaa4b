/*
 * Two final fields; params keeps the same map object it was given, not a copy.
 */
package events;

import java.util.Map;

/**
 * An analytics event of the cross-platform layer: its name and parameters.
 */
public class Event {

    public final String name;

    public final Map params;

    public Event(String name, Map params) {
        this.name = name;
        this.params = params;
    }
}
