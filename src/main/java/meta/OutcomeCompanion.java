package meta;

/**
 * The companion object of Outcome; it has no members of its own.
 */
public final class OutcomeCompanion {
}
