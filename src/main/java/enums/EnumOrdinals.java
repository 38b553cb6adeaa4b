/*
 * Turns a stored int back into an ordinal: 3 gives 2, while 0 throws NullPointerException.
 */
package enums;

/**
 * The ordinal of an enum kept as an int (ordinal + 1; 0 stands for null).
 */
public final class EnumOrdinals {

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
