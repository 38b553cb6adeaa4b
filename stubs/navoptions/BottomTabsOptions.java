// Stand-in for the navigation library's bottom-tabs options; only the fields read.
package navoptions;

import params.BoolParam;

public class BottomTabsOptions {
    public BoolParam animate = new BoolParam(null);
    public BoolParam visible = new BoolParam(null);
}
