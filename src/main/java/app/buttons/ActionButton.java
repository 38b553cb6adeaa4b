/*
 * Four setters configure a button view: its title, a disabled flag, the tap action and the
 * ButtonState shown with the title.
 */
package app.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button set up piece by piece; the view applies the pieces when it is told to render.
 */
public interface ActionButton {

    void setTitle(String title);

    void setDisabled(boolean disabled);

    /** What a tap runs; null makes taps do nothing. */
    void setOnClick(Function0<Unit> onClick);

    void setState(ButtonState state);
}
