/*
 * Hands out the PayComponents kept in its static instance field and creates it on the first call;
 * components just calls getComponents.
 */
package support;

import app.task.dispatch.PayComponents;

/**
 * The companion through which the SDK's global components are reached; they are created on first
 * use and shared after that.
 */
public final class Companion {

    public final int kind;

    public Companion(Object marker, int kind) {
        this.kind = kind;
    }

    public PayComponents getComponents() {
        PayComponents components = PayComponents.instance;
        if (components == null) {
            // A second caller waiting on this Companion's lock re-reads the field and finds the
            // instance the first caller created.
            synchronized (this) {
                components = PayComponents.instance;
                if (components == null) {
                    components = new PayComponents();
                    PayComponents.instance = components;
                }
            }
        }
        return components;
    }

    public PayComponents components() {
        return getComponents();
    }
}
