// Stand-in for an RxJava internal (the completion notification) that MultiTypeHandler's Action (run) hands
// to a Consumer; only the single instance is used.
package events;

public final class CompletionSignal {
    public static final CompletionSignal INSTANCE = new CompletionSignal();

    private CompletionSignal() {
    }
}
