// Stand-in for a library's listener registry that CallbackAdapter kind 0 adds its target to.
package app.listeners;

import app.callbacks.Consumer;

public interface ListenerRegistry {
    void addListener(Consumer<Object> listener);
}
