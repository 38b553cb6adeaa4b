/*
 * Turns stored ints back into names: the ordinal plus one indexes values(), and the card is the
 * only payment method.
 */
package com.google.android.gms.common.data;

import kotlin.jvm.internal.Intrinsics;

import money.AmountType;

/**
 * Names of the enums that the code keeps as ints (ordinal + 1; 0 stands for none).
 */
public final class EnumNames {

    /** Kotlin's string concatenation (first + second); hands on to kotlin-stdlib. */
    public static String concat(String first, String second) {
        // A null on either side gives "null" in its place, as Kotlin's + does.
        return Intrinsics.stringPlus(first, second);
    }

    /** Name of a payment method type; the card (1) is the only one. */
    public static String paymentMethodName(int type) {
        // 0 and every value other than 1 throw IllegalArgumentException.
        if (type != 1) {
            throw new IllegalArgumentException("Unknown payment method type " + type);
        }
        return "Card";
    }

    /** The payment method type as toString shows it. */
    public static String paymentMethodString(int type) {
        return paymentMethodName(type);
    }

    /** Name of an order item's amount type. */
    public static String amountTypeName(int type) {
        // Type 1 names the first constant; 0 gives index -1 and throws
        // ArrayIndexOutOfBoundsException.
        return AmountType.values()[type - 1].name();
    }
}
