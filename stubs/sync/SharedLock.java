// Stand-in for a library lock object that EncoderRegistry creates for its static defaultLock; the code
// calls none of its members.
package sync;

public final class SharedLock {

    public SharedLock() {
    }
}
