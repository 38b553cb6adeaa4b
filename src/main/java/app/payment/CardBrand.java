/*
 * Lists the card brands the payment code can tell apart, ten constants in all.
 */
package app.payment;

public enum CardBrand {
    amex,
    discover,
    jcb,
    masterCard,
    visa,
    mir,
    unionPay,
    uzCard,
    maestro,
    visaElectron
}
