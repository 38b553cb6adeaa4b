// Stand-in for a library internal of unknown role that PayButtonBinder's (activity) constructor creates
// around the binder, and that its signature-enhancement constructor stores; only the constructor called.
package common;

public final class Delegate {

    private final Object owner;

    public Delegate(Object owner) {
        this.owner = owner;
    }
}
