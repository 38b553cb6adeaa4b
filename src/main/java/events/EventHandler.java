/*
 * A one-method interface: implementers receive each Event through handleEvent.
 */
package events;

/**
 * Where the cross-platform layer sends its analytics events.
 */
public interface EventHandler {

    void handleEvent(Event event);
}
