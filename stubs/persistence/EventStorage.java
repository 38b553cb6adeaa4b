// Stand-in for the event-upload library's event store interface (the type of the uploader's eventStore);
// the code casts it to EventStore before calling anything.
package persistence;

public interface EventStorage {
}
