// Stand-in for a navigation library's optional boolean option that PayButtonBinder's side-menu cases read;
// only the members called.
package state;

public class Flag {

    /** The value, or null when the option is not set. */
    private final Boolean value;

    /** Set once the option has been applied. */
    public boolean consumed;

    public Flag(Boolean value) {
        this.value = value;
    }

    public boolean isOn() {
        return Boolean.TRUE.equals(value);
    }

    public boolean isOff() {
        return Boolean.FALSE.equals(value);
    }

    /** The value, or fallback when not set. */
    public Object orElse(Object fallback) {
        return value != null ? value : fallback;
    }

    /** The value; throws when not set. */
    public boolean value() {
        if (value == null) {
            throw new IllegalStateException("Flag has no value");
        }
        return value;
    }
}
