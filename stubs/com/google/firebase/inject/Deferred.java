// Stand-in for firebase-components' Deferred: only its handler interface, which gets the provider once the
// deferred component is available.
package com.google.firebase.inject;

public interface Deferred<T> {

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
