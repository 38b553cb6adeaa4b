package app.payment;

/**
 * The companion object of StatusWithExtras.
 */
public final class StatusCompanion implements ResponseParser {
}
