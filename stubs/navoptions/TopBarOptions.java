// Stand-in for the navigation library's top-bar options; only the fields read.
package navoptions;

import app.core.BackButtonOptions;
import params.BoolParam;

public class TopBarOptions {
    public BoolParam animate = new BoolParam(null);
    public BoolParam visible = new BoolParam(null);
    public BackButtonOptions backButton = new BackButtonOptions();

    /** Each option that other has set, over this one's. */
    public TopBarOptions mergeWith(TopBarOptions other) {
        TopBarOptions merged = new TopBarOptions();
        merged.animate = BoolParam.pick(animate, other.animate);
        merged.visible = BoolParam.pick(visible, other.visible);
        // Keeps this one's back button. The library's merge also takes the back-button options
        // that other has set.
        merged.backButton = backButton;
        return merged;
    }
}
