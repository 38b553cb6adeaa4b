// Stand-in for a library's text-size setting (its value in scaled pixels) that CallbackAdapter reads.
package app.textsize;

import app.settings.Setting;

public class TextSizeSetting implements Setting {
    private final Object value;

    public TextSizeSetting(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
