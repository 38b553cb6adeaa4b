/*
 * Takes one action to act on; StoreViewModel implements it by dispatching.
 */
package app.store;

import actions.Action;

public interface ActionHandler {
    void handle(Action action);
}
