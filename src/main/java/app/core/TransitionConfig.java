/*
 * Describes a transition: enter and exit animator names and effect numbers, each starting empty
 * until set.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import values.EmptyNumberValue;
import values.EmptyTextValue;
import values.NumberValue;
import values.TextValue;

public final class TransitionConfig {
    /**
     * Defaults to a LinearInterpolator, which runs the animation at a constant rate.
     */
    public TimeInterpolator interpolator = new LinearInterpolator();

    public TextValue enterAnimator = new EmptyTextValue();
    public TextValue exitAnimator = new EmptyTextValue();
    public NumberValue enterEffect = new EmptyNumberValue();
    public NumberValue exitEffect = new EmptyNumberValue();
}
