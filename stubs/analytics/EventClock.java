// Stand-in for an "Eventus" analytics-library internal (the clock that stamps logged events) that
// EncoderRegistry.logEventus reads through AnalyticsLogging.clock; only the member called.
package analytics;

public interface EventClock {

    long currentTime();
}
