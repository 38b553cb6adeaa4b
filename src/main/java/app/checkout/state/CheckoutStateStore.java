/*
 * Holds one observable holder per checkout state type and lets callers replace any subset of them
 * in one call. update writes each non-null argument with setValue, in a fixed order from general
 * to card binding, and leaves the slots of null arguments untouched. updateMasked first nulls out
 * the arguments picked by a bit mask and then hands the rest to update. Both return the same
 * store, so calls can be chained.
 */
package app.checkout.state;

import androidx.lifecycle.MutableLiveData;

/**
 * Keeps each checkout state slice in its own MutableLiveData holder, each starting from an empty default
 * value.
 */
public final class CheckoutStateStore {
    public final MutableLiveData<GeneralState> generalState = new MutableLiveData<>(new GeneralState(null));
    public final MutableLiveData<UserCardsState> userCardsState = new MutableLiveData<>(new UserCardsState(null, -1, false));
    public final MutableLiveData<AuthorizationState> authorizationState = new MutableLiveData<>(new AuthorizationState("", false));
    public final MutableLiveData<OrderDetailsState> orderDetailsState = new MutableLiveData<>(new OrderDetailsState(null, false));
    public final MutableLiveData<CheckoutState> checkoutState = new MutableLiveData<>(new CheckoutState(null, null));
    public final MutableLiveData<CardBindingState> cardBindingState = new MutableLiveData<>(new CardBindingState(null, null));

    /**
     * LiveData.setValue must run on the main thread, so this method must as well. Observers of an
     * earlier slot are notified before later slots are set, so they can see a mix of old and new
     * values.
     */
    public final CheckoutStateStore update(GeneralState general, UserCardsState cards, AuthorizationState authorization, OrderDetailsState orderDetails,
                                           CheckoutState checkoutState, CardBindingState cardBindingState) {
        if (general != null) this.generalState.setValue(general);
        if (cards != null) this.userCardsState.setValue(cards);
        if (authorization != null) this.authorizationState.setValue(authorization);
        if (orderDetails != null) this.orderDetailsState.setValue(orderDetails);
        if (checkoutState != null) this.checkoutState.setValue(checkoutState);
        if (cardBindingState != null) this.cardBindingState.setValue(cardBindingState);
        return this;
    }

    // Each set bit in mask drops the matching argument before updating.
    public static CheckoutStateStore updateMasked(CheckoutStateStore store, GeneralState general, UserCardsState cards, AuthorizationState authorization, OrderDetailsState orderDetails, CheckoutState checkoutState, CardBindingState cardBindingState, int mask) {
        // E.g. mask 6 (2 | 4) clears cards and authorization, so only the other four arguments,
        // where non-null, reach update.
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
