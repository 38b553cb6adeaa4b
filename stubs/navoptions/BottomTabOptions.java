// Stand-in for the navigation library's bottom-tab (one tab) options; no members are called.
package navoptions;

public class BottomTabOptions {
}
