// Stand-in for an RxJava internal (a simple queue that can be cleared) that MiscUtils.handleCompletion clears;
// only the member called.
package queue;

public interface QueueSink {
    void clear();
}
