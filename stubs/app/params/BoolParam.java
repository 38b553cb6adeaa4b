// Stand-in for the navigation library's boolean option under the name NavigationScreen reads (params.BoolParam).
package app.params;

public class BoolParam extends params.BoolParam {
    public BoolParam(Boolean value) {
        super(value);
    }
}
