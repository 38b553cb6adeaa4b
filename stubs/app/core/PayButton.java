// Stand-in for the navigation library's top-bar button options (what ButtonStyler styles): id, text, icon, tint,
// tag and all-caps, on top of the icon background and enabled flag that DispatchHandler reads.
package app.core;

import navoptions.ButtonOptions;
import values.BooleanValue;
import values.ColorValue;
import values.EmptyBooleanValue;
import values.EmptyColorValue;
import values.EmptyTextValue;
import values.TextValue;

public class PayButton extends ButtonOptions {
    public String id;
    public TextValue label = new EmptyTextValue();
    public TextValue icon = new EmptyTextValue();
    public TintMode tintMode = TintMode.THEMED;
    public ColorValue customColor = new EmptyColorValue();
    public ColorValue defaultColor = new EmptyColorValue();
    public BooleanValue plainIcon = new EmptyBooleanValue();
    public TextValue tag = new EmptyTextValue();
    public BooleanValue allCaps = new EmptyBooleanValue();

    /** How the icon and text are coloured: not at all, with the default colour, or with customColor. */
    public enum TintMode {
        NONE, THEMED, CUSTOM;

        public boolean isCustom() {
            return this == CUSTOM;
        }

        public boolean isThemed() {
            return this == THEMED;
        }
    }
}
