/*
 * Passes state and an action onward and returns the resulting action.
 */
package app.store;

import actions.Action;

import app.checkout.state.CheckoutStateStore;

public interface MiddlewareChain {
    Action proceed(CheckoutStateStore state, Action action);
}
