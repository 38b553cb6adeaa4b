// Stand-in for the navigation library's text option as JalleRixButton reads it: a string, or null when unset.
package state;

public class StateValue {
    public final String value;

    public StateValue(String value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
