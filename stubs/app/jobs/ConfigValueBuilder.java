// Stand-in for the event-upload library's ConfigValue builder: the scheduling parameters of one context.
package app.jobs;

import java.util.Set;

public final class ConfigValueBuilder {
    public long delta;
    public long maxAllowedDelay;
    public Set flags;

    public ConfigValueBuilder setDelta(long delta) {
        this.delta = delta;
        return this;
    }

    public ConfigValueBuilder setMaxAllowedDelay(long maxAllowedDelay) {
        this.maxAllowedDelay = maxAllowedDelay;
        return this;
    }

    /**
     * Unset values pass through as 0 or null here, whereas an AutoValue builder's build() throws
     * for them.
     */
    public ConfigValue build() {
        return new ConfigValue(delta, maxAllowedDelay, flags);
    }
}
