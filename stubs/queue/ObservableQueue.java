// Stand-in for an RxJava internal (a plain, non-throwing simple queue) that MiscUtils.drainObserver drains; only
// the members called.
package queue;

public interface ObservableQueue extends QueueSink {
    boolean isEmpty();

    Object poll();
}
