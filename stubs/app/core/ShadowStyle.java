// Stand-in for the navigation library's shadow option group: ShadowParams with every value unset, merged value by
// value.
package app.core;

import values.EmptyColorValue;
import values.EmptyDecimalValue;

public class ShadowStyle extends ShadowParams {

    public ShadowStyle() {
        super(new EmptyColorValue(), new EmptyDecimalValue(), new EmptyDecimalValue());
    }

    /** Takes each value that other has set. */
    public void mergeFrom(ShadowStyle other) {
        if (other.color.hasColor()) {
            color = other.color;
        }
        if (other.radius.hasValue()) {
            radius = other.radius;
        }
        if (other.opacity.hasValue()) {
            opacity = other.opacity;
        }
    }
}
