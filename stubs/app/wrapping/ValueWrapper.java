// Stand-in for a library wrapper of a value that CallbackAdapter.invoke makes.
package app.wrapping;

public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
