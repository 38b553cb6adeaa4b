// Stand-in for a navigation library's side-menu layout (a drawer layout) that PayButtonBinder's side-menu
// cases drive; only the members called. Gravity 3 = left, 5 = right; lock mode 0 = unlocked, 1 = locked closed.
package drawer;

public interface DrawerController {

    void setLockMode(int lockMode, int gravity);

    void open(int gravity, boolean animate);

    void close(int gravity, boolean animate);
}
