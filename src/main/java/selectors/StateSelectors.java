/*
 * Reads the user cards value from the store and fails with an exception instead of returning null,
 * so callers never need a null check.
 */
package selectors;

import app.checkout.state.CheckoutStateStore;
import app.checkout.state.UserCardsState;
import kotlin.jvm.internal.Intrinsics;

/**
 * The store's current user cards slice, which is never null.
 */
public final class StateSelectors {

    public static UserCardsState userCards(CheckoutStateStore store) {
        UserCardsState cards = store.userCardsState.getValue();
        Intrinsics.checkNotNull(cards);
        return cards;
    }
}
