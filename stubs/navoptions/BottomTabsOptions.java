// Stand-in for the navigation library's bottom-tabs options; only the fields read.
package navoptions;

import params.BoolParam;

public class BottomTabsOptions {
    public BoolParam animate = new BoolParam(null);
    public BoolParam visible = new BoolParam(null);

    /** Each option that other has set, over this one's. */
    public BottomTabsOptions mergeWith(BottomTabsOptions other) {
        BottomTabsOptions merged = new BottomTabsOptions();
        merged.animate = BoolParam.pick(animate, other.animate);
        merged.visible = BoolParam.pick(visible, other.visible);
        return merged;
    }
}
