// Stand-in for a kotlin-reflect internal (the storage manager's lock) that FallbackProvider implements;
// only the members it overrides.
package app.reporting;

public interface SimpleLock {

    void lock();

    void unlock();
}
