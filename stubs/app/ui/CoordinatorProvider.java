// Stand-in for the navigation library's presenter that a parent controller is built with; DrawerController only
// hands it on.
package app.ui;

public class CoordinatorProvider {
}
