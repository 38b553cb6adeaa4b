// Stand-in for an "Eventus" analytics-library internal (a named event with its payload) that
// EncoderRegistry.logEventus builds; only the constructor called.
package analytics;

import java.util.Map;

public final class LoggedEvent {

    public final String name;

    public final Map payload;

    public LoggedEvent(String name, Map payload) {
        this.name = name;
        this.payload = payload;
    }
}
