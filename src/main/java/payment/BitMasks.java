package payment;

import enums.UnboxedEnums;

public abstract class BitMasks {

  public static final int[] masks;

  static {
    // One slot per value; the first value maps to case 1.
    int[] values = new int[UnboxedEnums.values(1).length];
    // Every other slot stays 0; an empty values list would throw here.
    values[0] = 1;
    masks = values;
  }
}
