// Stand-in for the navigation library's title-bar button creator that JalleRixButton is built with: options
// holds the component options (options.SheetOptions) handed to the view.
package util;

public class SheetConfig {
    public final Object options;

    public SheetConfig(Object options) {
        this.options = options;
    }
}
