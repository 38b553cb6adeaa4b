// Stand-in for a library internal of unknown role that PayButtonBinder's (mode) constructor creates;
// only the constructor called.
package app.core;

public final class StateHolder {

    public StateHolder() {
    }
}
