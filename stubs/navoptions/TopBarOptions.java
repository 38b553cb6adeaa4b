// Stand-in for the navigation library's top-bar options; only the fields read.
package navoptions;

import params.BoolParam;

public class TopBarOptions {
    public BoolParam animate = new BoolParam(null);
    public BoolParam visible = new BoolParam(null);
}
