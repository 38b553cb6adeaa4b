/*
 * Back-button options whose constructor always sets id "RNN.back" and label "Navigate Up";
 * passThroughs starts empty and visible defaults to false.
 */
package app.core;

import values.BooleanValue;
import values.EmptyBooleanValue;
import values.TextValue;

public final class BackButtonOptions extends BarButtonOptions {
    public BooleanValue passThroughs = new EmptyBooleanValue();
    public boolean visible;

    public BackButtonOptions() {
        String backId = "RNN.back";
        this.id = backId;
        TextValue text = new TextValue("Navigate Up");
        this.label = text;
    }
}
