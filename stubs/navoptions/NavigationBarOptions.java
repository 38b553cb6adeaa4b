// Stand-in for the navigation library's navigation-bar options: whether the screen draws behind the system
// navigation bar.
package navoptions;

import app.params.BoolParam;

public class NavigationBarOptions {
    public BoolParam drawBehind = new BoolParam(null);

    /** drawBehind of other when set, else this one's. */
    public NavigationBarOptions mergeWith(NavigationBarOptions other) {
        NavigationBarOptions merged = new NavigationBarOptions();
        merged.drawBehind = BoolParam.pick(drawBehind, other.drawBehind);
        return merged;
    }
}
