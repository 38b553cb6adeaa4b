package async.promise;

/**
 * Makes promises: a completer to settle later, or one already settled.
 */
public final class Promises {

    public static Completer newCompleter(DelegatingExecutorService executor) {
        return new Completer(executor != null ? executor : ServiceExecutors.instance);
    }

    public static PromiseChain of(Object value) {
        return new ImmediateTask(ServiceExecutors.instance, value);
    }

    public static PromiseChain success(Object value) {
        return of(value);
    }

    public static PromiseChain failure(PromiseException error) {
        return new ImmediateTask(ServiceExecutors.instance, error);
    }
}
