// Stand-in for a navigation-library option group (extras); no members are called.
package extras;

public class ExtraOptions {

    public ExtraOptions(int kind, Object value) {
    }
}
