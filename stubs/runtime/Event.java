// Stand-in for the event-upload library's transport context under the name the upload tasks give it: the
// backend a group of stored events goes to, and their priority.
package runtime;

import transport.TransportContext;

public final class Event extends TransportContext {

    public Event(String backendName, int priority) {
        super(backendName, priority);
    }
}
