/*
 * Lists ten card brands; payment cards and method parameters parcel them by name().
 */
package payment;

import companions.Companion;

public enum CardBrand {

  AmEx,
  Discover,
  JCB,
  MasterCard,
  Visa,
  MIR,
  UnionPay,
  UzCard,
  Maestro,
  VisaElectron;

  public static final Companion companion = new Companion(null, 25);

}
