// Stand-in for the navigation library's boolean option: true, false or undefined (null).
package params;

public class BoolParam {
    public final Boolean value;

    public BoolParam(Boolean value) {
        this.value = value;
    }

    public boolean isTrue() {
        return Boolean.TRUE.equals(value);
    }

    public boolean isFalse() {
        return Boolean.FALSE.equals(value);
    }

    public boolean isTrueOrUndefined() {
        return value == null || value;
    }

    /** other when it is set, else mine (how options merge). */
    public static <T extends BoolParam> T pick(T mine, T other) {
        return other.value != null ? other : mine;
    }
}
