// Stand-in for a library consumer callback that CallbackAdapter implements (kinds 0 to 2).
package app.callbacks;

public interface Consumer<T> {
    void accept(T value);
}
