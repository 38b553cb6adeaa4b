/*
 * Lists an int-kept enum's stored values: values(1) returns {1}, and any other id throws
 * IllegalArgumentException naming it.
 */
package enums;

/**
 * The values of the enums that the code keeps as ints (1-based, 0 standing for none).
 * Enum 1 is the payment method type, whose only value is the card (1).
 */
public final class UnboxedEnums {

    public static int[] values(int enumId) {
        if (enumId != 1) {
            throw new IllegalArgumentException("Unknown enum " + enumId);
        }
        return new int[] {1};
    }
}
