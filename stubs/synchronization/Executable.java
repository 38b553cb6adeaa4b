// Stand-in for the event-upload library's critical section: work run under the store's synchronization guard.
package synchronization;

public interface Executable {
    Object execute();
}
