// Stand-in for the host payment SDK's activity result that CallbackAdapter hands to its payment activity.
package app.payment;

public final class PaymentResult {
}
