// Stand-in for the navigation library's navigator (the root of the controller tree) that NavigationScreen keeps;
// no members are called.
package app.navigation;

public class Navigator {
}
