// Stand-in for the navigation library's button icon-background options; only the members read.
package navoptions;

import params.ColorParam;
import params.IntParam;

public class IconBackgroundOptions {
    public IntParam width = new IntParam(null);
    public IntParam height = new IntParam(null);
    public IntParam cornerRadius = new IntParam(null);
    public ColorParam color = new ColorParam(null);
    public ColorParam disabledColor = new ColorParam(null);

    public boolean hasValue() {
        return color.value != null;
    }
}
