/*
 * Base for every reported event: a name, a params map and a human-readable description; events
 * built without params get the shared empty mapping.
 */
package ixvolor;

import java.util.Map;

import maps.EmptyMapping;

public abstract class ReportEvent {

    public final String name;

    public final Map params;

    public final String description;

    public ReportEvent(String name, String description) {
        this(name, EmptyMapping.INSTANCE, description);
    }

    public ReportEvent(String name, Map params, String description) {
        this.name = name;
        this.params = params;
        this.description = description;
    }
}
