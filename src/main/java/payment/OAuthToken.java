/*
 * Wraps an OAuth token string with equality and hashing based on its value; it is not Parcelable.
 * toString uses the static format, which can also be applied to a bare string.
 */
package payment;

public final class OAuthToken {

  public final String value;

  public OAuthToken(String value) {
    this.value = value;
  }

  public static String format(final String value) {
    return "OAuthToken(value=" + value + ")";
  }

  @Override
  public String toString() {
    return format(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public boolean equals(final Object o) {
    return o instanceof OAuthToken && aa.KotlinRuntime.areEqual((value), (((OAuthToken)o).value));
  }
}
