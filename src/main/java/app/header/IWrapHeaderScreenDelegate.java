/*
 * Two independent setters: one for whether the screen is a root, one for the callback its back
 * button runs.
 */
package app.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's header as PayHelpers.applyHeader sets it: root or not, and what its back button runs.
 */
public interface IWrapHeaderScreenDelegate {

    void setRoot(boolean root);

    void setOnBackButtonClick(Function0<Unit> onClick);
}
