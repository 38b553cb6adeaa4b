package app.jobs;

import java.util.Map;
import java.util.Objects;

import runtime.Strings;
import time.Clock;
import time.SystemTimeClock;
import transport.TransportContext;

/**
 * Stores a mapping between TransportContexts and their scheduling parameters.
 */
public final class SchedulerConfig {
    /**
     * The clock must be a SystemTimeClock, because backoffDelay casts it to one and would
     * otherwise throw ClassCastException.
     */
    public final Clock clock;
    public final Map values;

    /**
     * Both arguments must be non-null. The map is stored by reference, keyed by TransportContext
     * with ConfigValue values.
     */
    public SchedulerConfig(Clock clock, Map values) {
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(values, "Null values");
        this.values = values;
    }

    /**
     * Returns the delay (in milliseconds) before the next attempt for the given context. The delay
     * grows with the number of attempts, is at least the time left until minTimestamp and never
     * exceeds the context's maximum allowed delay.
     */
    public final long backoffDelay(TransportContext context, long minTimestamp, int attemptNumber) {
        // This is negative once minTimestamp has passed, and the exponential term then wins the
        // max below.
        long delayByRetry = minTimestamp - ((SystemTimeClock) clock).getTime();

        // A context with no entry yields null here, and reading delta then throws.
        ConfigValue configValue = (ConfigValue) values.get(context);
        long delta = configValue.delta;
        int previousAttempts = attemptNumber - 1;

        long baseDelay = delta > 1L ? delta : 2L;
        // On the first attempt previousAttempts is 0, so the log is of zero and the factor falls
        // back to 1.0. With delta 1000, attempt 1 gives 1000, attempt 2 gives 3 * 1000 * 4/3 =
        // 4000, and attempt 3 gives about 9 * 1000 * 1.21 = 10905.
        double adjustedDelay = Math.max(1.0, Math.log(10000.0) / Math.log(baseDelay * previousAttempts));

        // The cap is applied last, so maxAllowedDelay wins even over minTimestamp.
        return Math.min(
                Math.max((long) (Math.pow(3.0, previousAttempts) * delta * adjustedDelay), delayByRetry),
                configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerConfig) {
            SchedulerConfig other = (SchedulerConfig) o;
            return clock.equals(other.clock) && values.equals(other.values);
        }
        return false;
    }

    @Override
    public final String toString() {
        return Strings.newStringBuilder("SchedulerConfig{clock=").append(clock).append(", values=").append(values)
                .append("}").toString();
    }

    @Override
    public final int hashCode() {
        // This uses the same fields as equals, so equal configs hash alike. 0xf4243 is 1000003
        // written in hex.
        return (clock.hashCode() ^ 0xf4243) * 1000003 ^ values.hashCode();
    }
}
