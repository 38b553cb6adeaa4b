/*
 * Holds entered card data: a number and a CVN, which must not be null, and an optional expiry
 * month and year. Instances are immutable, and EMPTY is a blank starting value. copy builds a
 * changed instance by merging a source with new values under a bit mask. Equality and hashing
 * cover all four fields. writeToParcel writes the fields in declaration order and puts a presence
 * flag before each optional integer.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import companions.Companion;
import outlines.StringOutlines;

public final class CardDetails implements Parcelable, helpers.PaymentHelpers {

  public static final Companion companion = new Companion(null, 23);
  public static final Parcelable.Creator<CardDetails> CREATOR = new com.google.android.material.datepicker.ParcelCreator(13);
  /**
   * Blank card with an empty number and CVN and no expiry; empty strings pass the non-null checks.
   */
  public static final CardDetails EMPTY = new CardDetails("", null, null, "");

  public final String number;
  public final Integer expirationMonth;
  public final Integer expirationYear;
  public final String cvn;

  @Override
  public String toString() {
    StringBuilder builder = StringOutlines.newBuilder("CardDetails(number=").append(this.number).append(", expirationMonth=").append(this.expirationMonth).append(", expirationYear=").append(this.expirationYear).append(", cvn=");
    return StringOutlines.appendAndBuild(builder, this.cvn, ')');
  }

  public CardDetails(String number, Integer expirationMonth, Integer expirationYear, String cvn) {
    super();
    // Only number and cvn are checked; either expiry field may be null.
    aa.KotlinRuntime.checkNotNullParameter(number, "number");
    aa.KotlinRuntime.checkNotNullParameter(cvn, "cvn");
    this.number = number;
    this.expirationMonth = expirationMonth;
    this.expirationYear = expirationYear;
    this.cvn = cvn;
  }

  // Each set bit of the mask takes that value from the source instead of the argument.
  public static CardDetails copy(CardDetails source, String number, Integer expirationMonth, Integer expirationYear, String cvn, int mask) {
    // For example, mask 5 (bits 1 and 4) keeps the source's number and expiration year and takes
    // the month and cvn from the arguments.
    if ((mask & 1) != 0) {
      number = source.number;
    }

    if ((mask & 2) != 0) {
      expirationMonth = source.expirationMonth;
    }

    if ((mask & 4) != 0) {
      expirationYear = source.expirationYear;
    }

    if ((mask & 8) != 0) {
      cvn = source.cvn;
    }

    // With a zero mask no source field is read, so this check is what rejects a null source in
    // that case.
    Objects.requireNonNull(source);
    aa.KotlinRuntime.checkNotNullParameter(number, "number");
    aa.KotlinRuntime.checkNotNullParameter(cvn, "cvn");
    return new CardDetails(number, expirationMonth, expirationYear, cvn);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CardDetails)) {
      return false;
    }
    CardDetails other = (CardDetails)o;
    if (!aa.KotlinRuntime.areEqual(this.number, other.number)) {
      return false;
    }
    if (!aa.KotlinRuntime.areEqual(this.expirationMonth, other.expirationMonth)) {
      return false;
    }
    if (!aa.KotlinRuntime.areEqual(this.expirationYear, other.expirationYear)) {
      return false;
    }
    if (!aa.KotlinRuntime.areEqual(this.cvn, other.cvn)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with multiplier 31, and a null expiry adds 0. For example, with both
    // expiries null the result is number.hashCode()*29791 + cvn.hashCode().
    int result = this.number.hashCode() * 31;
    Integer expirationMonth = this.expirationMonth;
    result = (result + (expirationMonth == null ? 0 : expirationMonth.hashCode())) * 31;
    Integer expirationYear = this.expirationYear;
    result = (result + (expirationYear != null ? expirationYear.hashCode() : 0)) * 31;
    return this.cvn.hashCode() + result;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    out.writeString(this.number);
    Integer value = this.expirationMonth;
    // Each optional integer is written as a single 0 flag when null, or as a 1 flag followed by
    // the value, so a reader must check the flag before reading the int.
    if (value == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(value);
    }

    value = this.expirationYear;
    if (value == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(value);
    }

    out.writeString(this.cvn);
  }
}
