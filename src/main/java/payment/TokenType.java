/*
 * Two token kinds, which PaymentMethodParams parcels by name().
 */
package payment;

import companions.Companion;

public enum TokenType {

  PanOnly,
  CloudToken;

  public static final Companion companion = new Companion(null, 21);
}
