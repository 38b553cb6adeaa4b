/*
 * Keeps one listener, fixed at construction, which receives each event as a PayEvent through
 * onEvent.
 */
package app.lambda;

import app.core.PayEvent;

/**
 * Hands the pay button's events to the listener its host registered.
 */
public final class ServiceBinderServiceRegistry {

    /** Hears the pay button's events. */
    public interface Listener {
        void onEvent(PayEvent event);
    }

    public final Listener listener;

    public ServiceBinderServiceRegistry(Listener listener) {
        this.listener = listener;
    }
}
