// Stand-in for the event-upload library's persisted event: a stored event row as loaded in a batch.
package persistence;

public final class PersistedEvent {
    public final long id;
    public final String transportName;
    public final String payload;

    public PersistedEvent(long id, String transportName, String payload) {
        this.id = id;
        this.transportName = transportName;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "#" + id + " " + transportName + " " + payload;
    }
}
