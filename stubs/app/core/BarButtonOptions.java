// Stand-in for the navigation library's button options under the name BackButtonOptions extends (the same options
// as PayButton).
package app.core;

public class BarButtonOptions extends PayButton {
}
