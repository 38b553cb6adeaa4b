// Stand-in for the event-upload library's transport context: the backend that a group of events goes to, and
// their priority. SchedulerConfig keys its backoff settings by it.
package transport;

import java.util.Objects;

public class TransportContext {
    public final String backendName;
    public final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = Objects.requireNonNull(backendName, "Null backendName");
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransportContext && backendName.equals(((TransportContext) o).backendName)
                && priority == ((TransportContext) o).priority;
    }

    @Override
    public int hashCode() {
        return backendName.hashCode() * 31 + priority;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
