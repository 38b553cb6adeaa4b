package payment;

/**
 * Twelve outcomes of checking a payment: OK or a specific problem.
 */
public enum ValidationCode {

  OK,
  UnknownMerchantOrigin,
  UnknownMerchant,
  UnknownGateway,
  InsecureMerchantOrigin,
  AmountLimitExceeded,
  InvalidAmount,
  InvalidCountry,
  InvalidCurrency,
  AmountMismatch,
  UnknownValidationProblem,
  AuthenticationProblem;

}
