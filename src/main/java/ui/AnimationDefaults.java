/*
 * NO_OP_CHAIN returns each action as given and never reads the state.
 */
package ui;

import app.store.MiddlewareChain;

/**
 * The chain of a store with no middlewares: the action goes on unchanged.
 */
public final class AnimationDefaults {

    public static final MiddlewareChain NO_OP_CHAIN = (state, action) -> action;
}
