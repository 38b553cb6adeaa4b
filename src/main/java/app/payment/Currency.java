/*
 * Lists the supported currencies as three-letter codes; reordering constants changes their
 * ordinals.
 */
package app.payment;

public enum Currency {
   AED,
   AMD,
   AUD,
   AZN,
   BGN,
   BRL,
   BYN,
   CAD,
   CHF,
   CNY,
   CZK,
   EUR,
   GBP,
   GEL,
   HKD,
   INR,
   KGS,
   KZT,
   PLN,
   RON,
   RUB,
   SEK,
   TRY,
   UAH,
   USD,
   UZS,
   ZAR;
}
