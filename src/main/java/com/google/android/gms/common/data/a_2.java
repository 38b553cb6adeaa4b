package com.google.android.gms.common.data;

import kotlin.jvm.internal.Intrinsics;

import money.AmountType;

/**
 * Names of the enums that the code keeps as ints (ordinal + 1; 0 stands for none).
 */
public final class a_2 {

    /** Kotlin's string concatenation (first + second); hands on to kotlin-stdlib. */
    public static String m(String first, String second) {
        return Intrinsics.stringPlus(first, second);
    }

    /** Name of a payment method type; the card (1) is the only one. */
    public static String s(int type) {
        if (type != 1) {
            throw new IllegalArgumentException("Unknown payment method type " + type);
        }
        return "Card";
    }

    /** The payment method type as toString shows it. */
    public static String x(int type) {
        return s(type);
    }

    /** Name of an order item's amount type. */
    public static String r(int type) {
        return AmountType.values()[type - 1].name();
    }
}
