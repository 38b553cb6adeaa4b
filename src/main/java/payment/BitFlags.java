package payment;

import enums.UnboxedEnums;

public abstract class BitFlags {

  public static final int[] bits;

  static {
    // One slot per value; the first value maps to case 1.
    int[] values = new int[UnboxedEnums.values(1).length];
    // Every other slot stays 0; an empty values list would throw here.
    values[0] = 1;
    bits = values;
  }
}
