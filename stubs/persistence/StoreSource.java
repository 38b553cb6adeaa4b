// Stand-in for the event-upload library's client-health metrics store interface (the type of the uploader's
// healthStore); the code casts it to EventStore before calling anything.
package persistence;

public interface StoreSource {
}
