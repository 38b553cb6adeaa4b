// Stand-in for an "Eventus" analytics-library internal (the sink of logged events) that
// EncoderRegistry.logEventus writes to; only the member called.
package analytics;

public interface EventLogger {

    void log(LoggedEvent event);
}
