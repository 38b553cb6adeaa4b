/*
 * Pairs a flow's store with its router for one screen; close forwards straight to the router, and
 * the class keeps no state of its own.
 */
package app.viewmodels;

import app.navigation.Router;
import app.store.StoreViewModel;

/**
 * What a screen's view model uses of the flow: the store it dispatches its actions to, and
 * closing the screen, which returns to the screen below it.
 */
public final class ScreenCoordinator {

    public final StoreViewModel store;

    public final Router router;

    public ScreenCoordinator(StoreViewModel store, Router router) {
        this.store = store;
        this.router = router;
    }

    public void close() {
        router.close();
    }
}
