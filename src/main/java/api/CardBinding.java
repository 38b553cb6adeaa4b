/*
 * Pairs the mobile backend's request factory with its response handler. Both references are final,
 * set once, and not checked for null.
 */
package api;

import app.core.MultiTypeHandler;
import async.promise.PromiseFactory;

/**
 * The mobile backend's API: the network that sends its requests and the handler that parses its
 * responses.
 */
public final class CardBinding {

    public final PromiseFactory factory;

    public final MultiTypeHandler client;

    public CardBinding(PromiseFactory factory, MultiTypeHandler client) {
        this.factory = factory;
        this.client = client;
    }
}
