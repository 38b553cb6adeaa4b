/*
 * Two countries, each tied to the app.payment.Country of the same name. toString gives the
 * lowercase code.
 */
package payment;

public enum Country {

  RU(app.payment.Country.RU),
  US(app.payment.Country.US);

  public final app.payment.Country code;

  private Country(app.payment.Country code) {
    this.code = code;
  }

  @Override
  public String toString() {
    String name;
    // The switch is on ordinal, so reordering the constants changes which name each one gets.
    switch(this.ordinal()) {
    case 0:
      name = "ru";
      break;
    case 1:
      name = "us";
      break;
    default:
      throw new kotlin.NoWhenBranchMatchedException();
    }

    return name;
  }
}
