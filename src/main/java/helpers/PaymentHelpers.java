package helpers;

/** A card being bound (CardDetails). */
public interface PaymentHelpers {
}
