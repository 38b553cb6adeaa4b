/*
 * Lists the two countries, RU and US, the payment code can name.
 */
package app.payment;

public enum Country {
   RU,
   US;
}
