// Stand-in for a library value provider that CallbackAdapter implements.
package app.providers;

public interface ValueProvider {
    Object invoke();
}
