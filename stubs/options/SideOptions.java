// Stand-in for the navigation library's options of one side panel. PayButtonBinder's side-menu cases read them as
// a ValueTriple: first = visible, second = animate, third = enabled (param.BoolParam each, unset at first); width
// is the panel width in dp.
package options;

import holders.ValueTriple;
import param.BoolParam;
import param.NumberParam;

public class SideOptions extends ValueTriple {
    public NumberParam width = new NumberParam(null);

    public SideOptions() {
        super(new BoolParam(null), new BoolParam(null), new BoolParam(null));
    }

    /** Each option of other that is set, over this one's. */
    public SideOptions mergeWith(SideOptions other) {
        SideOptions merged = new SideOptions();
        merged.first = pick((BoolParam) first, (BoolParam) other.first);
        merged.second = pick((BoolParam) second, (BoolParam) other.second);
        merged.third = pick((BoolParam) third, (BoolParam) other.third);
        merged.width = other.width.hasValue() ? other.width : width;
        return merged;
    }

    private static BoolParam pick(BoolParam mine, BoolParam other) {
        return other.orElse(null) != null ? other : mine;
    }
}
