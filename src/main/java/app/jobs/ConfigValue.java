/*
 * Holds one configuration entry made of two long values, delta and maxAllowedDelay, plus a set of
 * flags, with equality, hashing and text output based on those three fields. builder() hands out a
 * ConfigValueBuilder whose flags are already set to an empty set.
 */
package app.jobs;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import runtime.Strings;

/**
 * ConfigValue represent the scheduling params stored at every SchedulerConfig value.
 */
public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    /**
     * equals, hashCode and toString all use this set, and the constructor does not check it, so a
     * null here makes equals and hashCode throw.
     */
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            ConfigValue other = (ConfigValue) o;
            // The flags are compared by set content, so two values with equal sets of flags are
            // equal even when the set objects differ.
            return delta == other.delta && maxAllowedDelay == other.maxAllowedDelay && flags.equals(other.flags);
        }
        return false;
    }

    @Override
    public final String toString() {
        return Strings.newStringBuilder("ConfigValue{delta=").append(delta).append(", maxAllowedDelay=")
                .append(maxAllowedDelay).append(", flags=").append(flags).append("}").toString();
    }

    public static ConfigValueBuilder builder() {
        ConfigValueBuilder builder = new ConfigValueBuilder();
        Set flags = Collections.emptySet();
        Objects.requireNonNull(flags, "Null flags");
        builder.flags = flags;
        return builder;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded into an int by XORing its high 32 bits with its low 32 bits, and the
        // results are combined with the flags hash. hashCode uses the same three fields as equals,
        // so equal values hash alike.
        return (((int) (delta ^ delta >>> 32) ^ 0xf4243) * 1000003 ^ (int) (maxAllowedDelay >>> 32 ^ maxAllowedDelay))
                * 1000003 ^ flags.hashCode();
    }
}
