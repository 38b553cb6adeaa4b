package app.payment;

/**
 * The companion object of BindingId.
 */
public final class BindingIdCompanion {
}
