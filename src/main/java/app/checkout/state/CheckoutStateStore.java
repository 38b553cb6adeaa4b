package app.checkout.state;

import androidx.lifecycle.c0_2;

/**
 * Keeps each checkout state slice in its own c0_2 holder, each starting from an empty default
 * value.
 */
public final class CheckoutStateStore {
    public final c0_2 generalState = new c0_2(new GeneralState(null));
    /**
     * selectedIndex starts at -1, outside any list index.
     */
    public final c0_2 userCardsState = new c0_2(new UserCardsState(null, -1, false));
    public final c0_2 authorizationState = new c0_2(new AuthorizationState("", false));
    public final c0_2 orderDetailsState = new c0_2(new OrderDetailsState(null, false));
    public final c0_2 checkoutState = new c0_2(new CheckoutState(null, null));
    public final c0_2 cardBindingState = new c0_2(new CardBindingState(null, null));

    public final CheckoutStateStore update(GeneralState general, UserCardsState cards, AuthorizationState authorization, OrderDetailsState orderDetails,
                                           CheckoutState checkoutState, CardBindingState cardBindingState) {
        // A null argument leaves its slice unchanged, so this method never stores null.
        if (general != null) this.generalState.l(general);
        if (cards != null) this.userCardsState.l(cards);
        if (authorization != null) this.authorizationState.l(authorization);
        if (orderDetails != null) this.orderDetailsState.l(orderDetails);
        if (checkoutState != null) this.checkoutState.l(checkoutState);
        if (cardBindingState != null) this.cardBindingState.l(cardBindingState);
        return this;
    }

    // Each set bit in mask drops the matching argument before updating.
    public static CheckoutStateStore updateMasked(CheckoutStateStore store, GeneralState general, UserCardsState cards, AuthorizationState authorization, OrderDetailsState orderDetails, CheckoutState checkoutState, CardBindingState cardBindingState, int mask) {
        // E.g. mask 9 (1 + 8) drops general and orderDetails, so only the other four slices are
        // updated.
        if ((mask & 1) != 0) general = null;
        if ((mask & 2) != 0) cards = null;
        if ((mask & 4) != 0) authorization = null;
        if ((mask & 8) != 0) orderDetails = null;
        if ((mask & 16) != 0) checkoutState = null;
        if ((mask & 32) != 0) cardBindingState = null;
        store.update(general, cards, authorization, orderDetails, checkoutState, cardBindingState);
        return store;
    }
}
