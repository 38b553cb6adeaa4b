// Stand-in for the navigation library's top-bar button options; only the fields read.
package navoptions;

import params.BoolParam;

public class ButtonOptions {
    public IconBackgroundOptions iconBackground = new IconBackgroundOptions();
    public BoolParam enabled = new BoolParam(null);
}
