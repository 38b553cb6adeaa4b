// Stand-in for a navigation library's option store that PayButtonBinder's (component, router)
// constructor creates; only the constructor called.
package state;

public final class FlagStore {

    public FlagStore() {
    }
}
