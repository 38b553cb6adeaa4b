/*
 * Because the field is volatile, a handler set on one thread is seen by all threads.
 */
package events;

/**
 * The analytics handler that the cross-platform layer reports to.
 */
public final class EventDispatcher {

    public static volatile EventHandler handler;
}
