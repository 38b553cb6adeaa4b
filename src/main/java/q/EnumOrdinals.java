package q;

/**
 * The ordinal of an enum kept as an int (ordinal + 1).
 */
public final class EnumOrdinals {

    public static int ordinal(int value) {
        return enums.EnumOrdinals.ordinal(value);
    }
}
