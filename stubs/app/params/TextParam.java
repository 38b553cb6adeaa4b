// Stand-in for the navigation library's text option under the name NavigationScreen reads.
package app.params;

import values.TextValue;

public class TextParam extends TextValue {
    public TextParam(String value) {
        super(value);
    }
}
