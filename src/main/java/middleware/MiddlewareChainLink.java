/*
 * Each link runs the middleware at index with a new link at index + 1, so a middleware continues
 * the chain by calling proceed on the link it is given.
 */
package middleware;

import actions.Action;
import app.checkout.state.CheckoutStateStore;
import app.store.MiddlewareChain;
import app.store.StoreViewModel;

/**
 * The rest of the store's middleware chain from index on; past the last middleware the action
 * goes on unchanged to the reducers.
 */
public final class MiddlewareChainLink implements MiddlewareChain {

    public final StoreViewModel store;

    public final int index;

    public MiddlewareChainLink(StoreViewModel store, int index) {
        this.store = store;
        this.index = index;
    }

    @Override
    public Action proceed(CheckoutStateStore state, Action action) {
        // The size is read on every call; with no middlewares, link 0 returns the action at once.
        if (index >= store.middlewares.size()) {
            return action;
        }
        return ((app.store.Middleware) store.middlewares.get(index))
                .intercept(state, action, new MiddlewareChainLink(store, index + 1), store);
    }
}
