// Stand-in for the navigation library's options of a React title-bar button's component, which JalleRixButton
// hands to its view.
package options;

public class SheetOptions {
}
