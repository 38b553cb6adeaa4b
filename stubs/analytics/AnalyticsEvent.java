// Stand-in for an "Eventus" analytics-library internal (an event: name and properties) that
// EncoderRegistry.logEventus reads; only the members read.
package analytics;

import java.util.Map;

public class AnalyticsEvent {

    public final String eventName;

    public final Map properties;

    public AnalyticsEvent(String eventName, Map properties) {
        this.eventName = eventName;
        this.properties = properties;
    }
}
