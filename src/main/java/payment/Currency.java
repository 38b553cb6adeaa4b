/*
 * Maps each of 27 currency codes onto the app.payment.Currency constant of the same name, kept in
 * currency. PaymentRequest parcels the constant of this enum by name(), not the mapped value.
 */
package payment;

public enum Currency {

  AED(app.payment.Currency.AED),
  AMD(app.payment.Currency.AMD),
  AUD(app.payment.Currency.AUD),
  AZN(app.payment.Currency.AZN),
  BGN(app.payment.Currency.BGN),
  BRL(app.payment.Currency.BRL),
  BYN(app.payment.Currency.BYN),
  CAD(app.payment.Currency.CAD),
  CHF(app.payment.Currency.CHF),
  CNY(app.payment.Currency.CNY),
  CZK(app.payment.Currency.CZK),
  EUR(app.payment.Currency.EUR),
  GBP(app.payment.Currency.GBP),
  GEL(app.payment.Currency.GEL),
  HKD(app.payment.Currency.HKD),
  INR(app.payment.Currency.INR),
  KGS(app.payment.Currency.KGS),
  KZT(app.payment.Currency.KZT),
  PLN(app.payment.Currency.PLN),
  RON(app.payment.Currency.RON),
  RUB(app.payment.Currency.RUB),
  SEK(app.payment.Currency.SEK),
  TRY(app.payment.Currency.TRY),
  UAH(app.payment.Currency.UAH),
  USD(app.payment.Currency.USD),
  UZS(app.payment.Currency.UZS),
  ZAR(app.payment.Currency.ZAR);

  /**
   * The app-level currency for this code; it is not written when a request is parcelled.
   */
  public final app.payment.Currency currency;

  private Currency(app.payment.Currency currency) {
    this.currency = currency;
  }
}
