/*
 * Intercepts an action, given state, remaining chain and dispatcher; returns an action.
 */
package app.store;

import actions.Action;

import app.checkout.state.CheckoutStateStore;

public interface Middleware {
    Action intercept(CheckoutStateStore state, Action action, MiddlewareChain chain, ActionHandler dispatch);
}
