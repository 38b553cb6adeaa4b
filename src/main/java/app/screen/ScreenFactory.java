/*
 * Supplies the Screen whose view NavigationScreen.createView places in its layout.
 */
package app.screen;

public interface ScreenFactory {
    Screen create();
}
