/*
 * Exposes a ValidationResult through the ValidationOutcome interface by holding it.
 */
package payment;

public final class ValidationResultWrapper implements ValidationOutcome {

  public final ValidationResult result;

  public ValidationResultWrapper(ValidationResult result) {
    this.result = result;
  }
}
