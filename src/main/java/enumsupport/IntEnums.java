/*
 * Subtracts one with no check: stored 2 gives ordinal 1.
 */
package enumsupport;

/**
 * The ordinal of an enum kept as an int (ordinal + 1).
 */
public final class IntEnums {

    public static int ordinal(int value) {
        return value - 1;
    }
}
