/*
 * Tells a card given by its plain number apart from a cloud-tokenised card.
 */
package app.payment;

public enum CardType {
    PAN_ONLY,
    CLOUD_TOKEN
}
