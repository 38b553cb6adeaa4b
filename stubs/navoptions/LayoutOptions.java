// Stand-in for the navigation library's layout options; no members are called.
package navoptions;

public class LayoutOptions {
}
