// Stand-in for the navigation library's presenter that a child controller is built with; NavigationScreen only
// hands it on.
package app.ui;

public class ScreenOptions {
}
