// Stand-in for an "Eventus" analytics-library internal (the logging object and its clock) that
// EncoderRegistry.logEventus reads; the code types the object as EncoderRegistry.
package analytics;

import app.cache.key.EncoderRegistry;

public final class AnalyticsLogging {

    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    public static EventClock clock = System::currentTimeMillis;

    private AnalyticsLogging() {
    }
}
