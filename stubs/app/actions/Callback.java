// Stand-in for a library callback interface that CallbackAdapter implements; no member of it is called.
package app.actions;

public interface Callback {
}
