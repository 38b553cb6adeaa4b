/*
 * Holds a shadow's color, radius and opacity, all required to be non-null at construction;
 * hasChanges is true when at least one of the three carries a value.
 */
package app.core;

import app.util.Checks;

import values.ColorValue;
import values.DecimalValue;

public class ShadowParams {
    public ColorValue color;
    public DecimalValue opacity;
    public DecimalValue radius;

    public ShadowParams(ColorValue color, DecimalValue radius, DecimalValue opacity) {
        Checks.requireParameter(color, "color");
        Checks.requireParameter(radius, "radius");
        Checks.requireParameter(opacity, "opacity");
        this.color = color;
        this.radius = radius;
        this.opacity = opacity;
    }

    public boolean hasChanges() {
        return color.hasColor() || radius.hasValue() || opacity.hasValue();
    }
}
