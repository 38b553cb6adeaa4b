// Stand-in for the navigation library's number option under the name DrawerController uses (a side panel's width
// in dp).
package param;

public class NumberParam {
    public final Integer value;

    public NumberParam(Integer value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public Object get() {
        return value;
    }
}
