/*
 * Holds the checkout state store and changes it through dispatch. Each action first runs through
 * the middleware chain, and only the action that the chain returns is handed to every reducer in
 * list order. A reducer's kind number picks its branch. Each branch reads the slices it needs from
 * the store, builds new slice objects and writes them back, either one slice with setValue or
 * several at once with updateMasked. All reducers get the same store reference and the same
 * action. The view model also implements ActionHandler, so it can be passed wherever a dispatcher
 * is expected.
 */
package app.store;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import actions.Action;
import actions.AppendCardsAction;
import actions.SaveTokenAction;
import actions.ClearAction;
import actions.ClearCardDetailsAction;
import actions.ClearThreeDsAction;
import actions.LogoutAction;
import actions.LoadCardsAction;
import actions.NoOpAction;
import actions.ResetAction;
import actions.ResetCheckoutAction;
import actions.SelectCardAction;
import actions.SetCardBindingAction;
import actions.SetCardDetailsAction;
import actions.SetCardsAction;
import actions.SetCardsIndexAction;
import actions.ValidatedAction;
import actions.ErrorAction;
import actions.SetPaymentCardAction;
import actions.OpenUriAction;
import actions.SetTokenAction;
import actions.StartCardsLoadingAction;
import actions.StartLoadingAction;
import actions.StopLoadingAction;
import actions.PayRequestAction;

import actions.StartAction;


import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import middleware.MiddlewareChainLink;

import payment.CardId;
import payment.SavedCard;

import reducer.Reducer;

import selectors.StateSelectors;

import app.checkout.state.AuthorizationState;
import app.checkout.state.CardBindingState;
import app.checkout.state.CheckoutState;
import app.checkout.state.CheckoutStateStore;
import app.checkout.state.GeneralState;
import app.checkout.state.OrderDetailsState;
import app.checkout.state.UserCardsState;

import ui.AnimationDefaults;

public final class StoreViewModel extends ViewModel implements ActionHandler {
    public static final int $stable;
    /**
     * Middleware run before the reducers on every dispatch. dispatch calls size() on this list, so
     * it must not be null.
     */
    public final List middlewares;
    /**
     * Reducers applied in list order to the action that comes out of the middleware. This is the
     * only constructor argument passed to checkNotNullParameter.
     */
    public final List reducers;
    /**
     * The store that dispatch reads at the start and assigns back at the end. The reducers change
     * it in place through its slices.
     */
    public CheckoutStateStore state;

    static {
        $stable = 0;
    }

    /**
     * Only reducers is passed to checkNotNullParameter. state and middlewares are stored as given,
     * and dispatch later calls size() on middlewares.
     */
    public StoreViewModel(CheckoutStateStore state, List reducers, List middlewares) {
        aa.KotlinRuntime.checkNotNullParameter(reducers, "reducers");
        this.reducers = reducers;
        this.middlewares = middlewares;
        this.state = state;
    }

    /**
     * Lets the view model serve as an ActionHandler; it adds nothing beyond dispatch.
     */
    @Override
    public final void handle(Action action) {
        dispatch(action);
    }

    /**
     * Runs in order: the middleware chain, then every reducer, then the store field is assigned.
     * The chain may return a different action from the one passed in, and the reducers see only
     * that returned action.
     */
    public final void dispatch(Action action) {
        CheckoutStateStore checkoutStateStore = this.state;
        // With no middleware the shared no-op chain is used. Otherwise a chain link holding this
        // view model starts at position 0 of the list.
        Action proceed = (this.middlewares.size() == 0 ? AnimationDefaults.NO_OP_CHAIN : new MiddlewareChainLink(this, 0)).proceed(checkoutStateStore, action);
        Iterator it = this.reducers.iterator();
        // Every reducer updates its own slice of the state; the last argument of updateMasked marks the arguments left at their defaults.
        while (it.hasNext()) {
            // Kind 0 handles authorization, 1 checkout data, 2 errors and resets, 3 payment
            // requests and 4 validation; any other kind handles cards and card binding.
            switch (((Reducer) it.next()).kind) {
                case 0: {
                    aa.KotlinRuntime.checkNotNullParameter(checkoutStateStore, "state");
                    aa.KotlinRuntime.checkNotNullParameter(proceed, "action");
                    AuthorizationState authorizationState;
                    // Starting a load keeps the token and sets the flag to true. The
                    // StopLoadingAction branch keeps the token and sets it to false.
                    if (proceed instanceof StartLoadingAction) {
                        Object authorizationValue = checkoutStateStore.authorizationState.getValue();
                        aa.KotlinRuntime.checkNotNull(authorizationValue);
                        AuthorizationState current = (AuthorizationState) authorizationValue;
                        authorizationState = current.copy(current.token, true);
                    } else if (proceed instanceof SetTokenAction) {
                        Object authorizationValue = checkoutStateStore.authorizationState.getValue();
                        aa.KotlinRuntime.checkNotNull(authorizationValue);
                        // The token from the action replaces the stored one, and the flag is
                        // cleared.
                        authorizationState = ((AuthorizationState) authorizationValue).copy(((SetTokenAction) proceed).token, false);
                    } else if (proceed instanceof SaveTokenAction) {
                        Object authorizationValue = checkoutStateStore.authorizationState.getValue();
                        aa.KotlinRuntime.checkNotNull(authorizationValue);
                        // Besides storing the new token, this empties checkout and card binding in
                        // one call. Mask 9 is 1 + 8, marking the first and fourth slice arguments,
                        // general and order details (both passed as null), as defaults.
                        AuthorizationState copy = ((AuthorizationState) authorizationValue).copy(((SaveTokenAction) proceed).token, false);
                        Object userCardsValue = checkoutStateStore.userCardsState.getValue();
                        aa.KotlinRuntime.checkNotNull(userCardsValue);
                        UserCardsState userCards = UserCardsState.copy((UserCardsState) userCardsValue, null, 0, false, 2);
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.checkoutState.getValue());
                        CheckoutState checkoutState = new CheckoutState(null, null);
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.cardBindingState.getValue());
                        CardBindingState cardBindingState = new CardBindingState(null, null);
                        CheckoutStateStore.updateMasked(checkoutStateStore, null, userCards, copy, null, checkoutState, cardBindingState, 9);
                        // break skips the single-slice write below, since updateMasked already
                        // stored everything.
                        break;
                    } else if (proceed instanceof NoOpAction) {
                        // Leaves authorization untouched. The break exits the switch case without
                        // any write.
                        break;
                    } else if (proceed instanceof StopLoadingAction) {
                        Object authorizationValue = checkoutStateStore.authorizationState.getValue();
                        aa.KotlinRuntime.checkNotNull(authorizationValue);
                        AuthorizationState current = (AuthorizationState) authorizationValue;
                        authorizationState = current.copy(current.token, false);
                    } else if (proceed instanceof LogoutAction) {
                        Object authorizationValue = checkoutStateStore.authorizationState.getValue();
                        aa.KotlinRuntime.checkNotNull(authorizationValue);
                        // Does the same resets as SaveTokenAction, but the token is cleared
                        // instead of replaced.
                        AuthorizationState copy = ((AuthorizationState) authorizationValue).copy("", false);
                        Object userCardsValue = checkoutStateStore.userCardsState.getValue();
                        aa.KotlinRuntime.checkNotNull(userCardsValue);
                        UserCardsState userCards = UserCardsState.copy((UserCardsState) userCardsValue, null, 0, false, 2);
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.checkoutState.getValue());
                        CheckoutState checkoutState = new CheckoutState(null, null);
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.cardBindingState.getValue());
                        CardBindingState cardBindingState = new CardBindingState(null, null);
                        CheckoutStateStore.updateMasked(checkoutStateStore, null, userCards, copy, null, checkoutState, cardBindingState, 9);
                        break;
                    } else {
                        // Any other action leaves authorization as it is.
                        break;
                    }
                    // Reached only from the start-loading, set-token and stop-loading branches,
                    // since each of them assigns authorizationState and every other branch breaks
                    // first.
                    checkoutStateStore.authorizationState.setValue(authorizationState);
                    break;
                }
                case 1: {
                    aa.KotlinRuntime.checkNotNullParameter(checkoutStateStore, "state");
                    aa.KotlinRuntime.checkNotNullParameter(proceed, "action");
                    // Stores the action's card binding as the checkout data and drops any payment
                    // card.
                    if (proceed instanceof SetCardBindingAction) {
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.checkoutState.getValue());
                        checkoutStateStore.checkoutState.setValue(new CheckoutState(((SetCardBindingAction) proceed).cardBinding, null));
                        break;
                    } else if (proceed instanceof SetPaymentCardAction) {
                        Object checkoutValue = checkoutStateStore.checkoutState.getValue();
                        aa.KotlinRuntime.checkNotNull(checkoutValue);
                        CheckoutState current = (CheckoutState) checkoutValue;
                        // Keeps the current checkout data and replaces only the payment card.
                        checkoutStateStore.checkoutState.setValue(new CheckoutState(current.checkoutData, ((SetPaymentCardAction) proceed).paymentCard));
                        break;
                    } else {
                        break;
                    }
                }
                case 2: {
                    aa.KotlinRuntime.checkNotNullParameter(checkoutStateStore, "state");
                    aa.KotlinRuntime.checkNotNullParameter(proceed, "action");
                    // An error writes every slice at once. It stores the error, clears the
                    // authorization flag while keeping the token, drops the payment card while
                    // keeping checkout data, clears the order-details flag while keeping the
                    // details, and empties card binding.
                    if (proceed instanceof ErrorAction) {
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.generalState.getValue());
                        GeneralState generalState = new GeneralState(((ErrorAction) proceed).error);
                        Object userCardsValue = checkoutStateStore.userCardsState.getValue();
                        aa.KotlinRuntime.checkNotNull(userCardsValue);
                        UserCardsState userCards = UserCardsState.copy((UserCardsState) userCardsValue, null, 0, false, 3);
                        Object authorizationValue = checkoutStateStore.authorizationState.getValue();
                        aa.KotlinRuntime.checkNotNull(authorizationValue);
                        AuthorizationState currentAuthorization = (AuthorizationState) authorizationValue;
                        AuthorizationState authorizationState = currentAuthorization.copy(currentAuthorization.token, false);
                        Object checkoutValue = checkoutStateStore.checkoutState.getValue();
                        aa.KotlinRuntime.checkNotNull(checkoutValue);
                        CheckoutState checkoutState = new CheckoutState(((CheckoutState) checkoutValue).checkoutData, null);
                        Object orderDetailsValue = checkoutStateStore.orderDetailsState.getValue();
                        aa.KotlinRuntime.checkNotNull(orderDetailsValue);
                        OrderDetailsState orderDetailsState = new OrderDetailsState(((OrderDetailsState) orderDetailsValue).orderDetails, false);
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.cardBindingState.getValue());
                        // All six slices are passed here, so update is called without a mask.
                        checkoutStateStore.update(generalState, userCards, authorizationState, orderDetailsState, checkoutState, new CardBindingState(null, null));
                        break;
                    } else if (proceed instanceof ResetCheckoutAction) {
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.checkoutState.getValue());
                        CheckoutState checkoutState = new CheckoutState(null, null);
                        Object orderDetailsValue = checkoutStateStore.orderDetailsState.getValue();
                        aa.KotlinRuntime.checkNotNull(orderDetailsValue);
                        OrderDetailsState orderDetailsState = new OrderDetailsState(((OrderDetailsState) orderDetailsValue).orderDetails, false);
                        Object userCardsValue = checkoutStateStore.userCardsState.getValue();
                        aa.KotlinRuntime.checkNotNull(userCardsValue);
                        UserCardsState userCards = UserCardsState.copy((UserCardsState) userCardsValue, null, 0, false, 3);
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.cardBindingState.getValue());
                        CardBindingState cardBindingState = new CardBindingState(null, null);
                        CheckoutStateStore.updateMasked(checkoutStateStore, null, userCards, null, orderDetailsState, checkoutState, cardBindingState, 5);
                        break;
                    } else if (proceed instanceof ResetAction) {
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.generalState.getValue());
                        GeneralState generalState = new GeneralState(null);
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.checkoutState.getValue());
                        CheckoutState checkoutState = new CheckoutState(null, null);
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.cardBindingState.getValue());
                        CardBindingState cardBindingState = new CardBindingState(null, null);
                        CheckoutStateStore.updateMasked(checkoutStateStore, generalState, null, null, null, checkoutState, cardBindingState, 14);
                        break;
                    } else {
                        break;
                    }
                }
                case 3: {
                    aa.KotlinRuntime.checkNotNullParameter(checkoutStateStore, "state");
                    aa.KotlinRuntime.checkNotNullParameter(proceed, "action");
                    // A payment request copies user cards with the flag argument true and sets the
                    // order-details flag to true. Mask 53 is 1 + 4 + 16 + 32, marking the null
                    // general, authorization, checkout and card-binding arguments as defaults.
                    if (proceed instanceof PayRequestAction) {
                        Object userCardsValue = checkoutStateStore.userCardsState.getValue();
                        aa.KotlinRuntime.checkNotNull(userCardsValue);
                        UserCardsState userCards = UserCardsState.copy((UserCardsState) userCardsValue, null, 0, true, 3);
                        Object orderDetailsValue = checkoutStateStore.orderDetailsState.getValue();
                        aa.KotlinRuntime.checkNotNull(orderDetailsValue);
                        OrderDetailsState orderDetailsState = new OrderDetailsState(((OrderDetailsState) orderDetailsValue).orderDetails, true);
                        CheckoutStateStore.updateMasked(checkoutStateStore, null, userCards, null, orderDetailsState, null, null, 53);
                        break;
                    } else {
                        break;
                    }
                }
                case 4: {
                    aa.KotlinRuntime.checkNotNullParameter(checkoutStateStore, "state");
                    aa.KotlinRuntime.checkNotNullParameter(proceed, "action");
                    // Validated order details replace the stored ones, and the flag is cleared.
                    if (proceed instanceof ValidatedAction) {
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.orderDetailsState.getValue());
                        checkoutStateStore.orderDetailsState.setValue(new OrderDetailsState(((ValidatedAction) proceed).orderDetails, false));
                        break;
                    } else {
                        break;
                    }
                }
                default: {
                    aa.KotlinRuntime.checkNotNullParameter(checkoutStateStore, "state");
                    aa.KotlinRuntime.checkNotNullParameter(proceed, "action");
                    if (proceed instanceof StartCardsLoadingAction) {
                        // With order details this does the same as PayRequestAction; without them
                        // only the cards flag is set.
                        if (((StartCardsLoadingAction) proceed).withOrderDetails) {
                            // The user cards are read through StateSelectors instead of getValue.
                            // The copy and mask 53 match the PayRequestAction branch.
                            UserCardsState userCards = UserCardsState.copy(StateSelectors.userCards(checkoutStateStore), null, 0, true, 3);
                            Object orderDetailsValue = checkoutStateStore.orderDetailsState.getValue();
                            aa.KotlinRuntime.checkNotNull(orderDetailsValue);
                            OrderDetailsState orderDetailsState = new OrderDetailsState(((OrderDetailsState) orderDetailsValue).orderDetails, true);
                            CheckoutStateStore.updateMasked(checkoutStateStore, null, userCards, null, orderDetailsState, null, null, 53);
                            // This break skips the single-slice write that follows, which serves
                            // only the case without order details.
                            break;
                        }
                        checkoutStateStore.userCardsState.setValue(UserCardsState.copy(StateSelectors.userCards(checkoutStateStore), null, 0, true, 3));
                    } else if (proceed instanceof SetCardsAction) {
                        StateSelectors.userCards(checkoutStateStore);
                        // Replaces the card list, with the index set to 0 and the flag to false.
                        checkoutStateStore.userCardsState.setValue(new UserCardsState(((SetCardsAction) proceed).cards, 0, false));
                    } else if (proceed instanceof SetCardsIndexAction) {
                        StateSelectors.userCards(checkoutStateStore);
                        SetCardsIndexAction setCardsIndexAction = (SetCardsIndexAction) proceed;
                        // Stores the action's list and index together and clears the flag.
                        checkoutStateStore.userCardsState.setValue(new UserCardsState(setCardsIndexAction.cards, setCardsIndexAction.index, false));
                    } else if (proceed instanceof SelectCardAction) {
                        // Finds the position of the card whose id equals the action's card id. For
                        // example, ids [a, b, c] with id b give 1. No match, or a null list, gives
                        // -1.
                        UserCardsState userCards = StateSelectors.userCards(checkoutStateStore);
                        List cards = StateSelectors.userCards(checkoutStateStore).cards;
                        // Stays -1 when no card matches or the stored list is null.
                        int selectedIndex = -1;
                        if (cards != null) {
                            int index = 0;
                            for (SavedCard savedCard : (List<SavedCard>) cards) {
                                String cardId = savedCard.id;
                                String selectedCardId = ((SelectCardAction) proceed).cardId;
                                companions.Companion cardIdCompanion = CardId.companion;
                                if (aa.KotlinRuntime.areEqual(cardId, selectedCardId)) {
                                    selectedIndex = index;
                                    // Stops at the first match, so duplicate ids resolve to the
                                    // earliest position.
                                    break;
                                }
                                index++;
                            }
                        }
                        // The found position, or -1, is passed as the index argument of the copy.
                        checkoutStateStore.userCardsState.setValue(UserCardsState.copy(userCards, null, selectedIndex, false, 5));
                    } else if (proceed instanceof SetCardDetailsAction) {
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.cardBindingState.getValue());
                        // Stores the new card details and drops any stored URI.
                        checkoutStateStore.cardBindingState.setValue(new CardBindingState(((SetCardDetailsAction) proceed).cardDetails, null));
                    } else if (proceed instanceof ClearCardDetailsAction) {
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.cardBindingState.getValue());
                        // Empties card binding alone. Mask 31 is 1 + 2 + 4 + 8 + 16, marking the
                        // five null slice arguments before it as defaults.
                        CheckoutStateStore.updateMasked(checkoutStateStore, null, null, null, null, null, new CardBindingState(null, null), 31);
                    } else if (proceed instanceof LoadCardsAction) {
                        // Copies the current cards slice with the flag argument true, the same as
                        // StartCardsLoadingAction without order details.
                        checkoutStateStore.userCardsState.setValue(UserCardsState.copy(StateSelectors.userCards(checkoutStateStore), null, 0, true, 3));
                    } else if (proceed instanceof AppendCardsAction) {
                        List cards = StateSelectors.userCards(checkoutStateStore).cards;
                        AppendCardsAction appendCardsAction = (AppendCardsAction) proceed;
                        // A null stored list counts as empty. For example, 2 stored cards plus 3
                        // appended give 5 in that order; with no stored list, the 3 appended cards
                        // are copied into a new list.
                        List plus = cards != null ? CollectionsKt.plus(cards, appendCardsAction.cards) : CollectionsKt.toList(appendCardsAction.cards);
                        checkoutStateStore.userCardsState.setValue(UserCardsState.copy(StateSelectors.userCards(checkoutStateStore), plus, 0, false, 2));
                    } else if (proceed instanceof OpenUriAction) {
                        Object cardBindingValue = checkoutStateStore.cardBindingState.getValue();
                        aa.KotlinRuntime.checkNotNull(cardBindingValue);
                        Uri uri = ((OpenUriAction) proceed).uri;
                        // Keeps the card details and records the URI from the action.
                        checkoutStateStore.cardBindingState.setValue(new CardBindingState(((CardBindingState) cardBindingValue).cardDetails, uri));
                    } else if (proceed instanceof ClearThreeDsAction) {
                        Object cardBindingValue = checkoutStateStore.cardBindingState.getValue();
                        aa.KotlinRuntime.checkNotNull(cardBindingValue);
                        // Keeps the card details and drops the URI.
                        checkoutStateStore.cardBindingState.setValue(new CardBindingState(((CardBindingState) cardBindingValue).cardDetails, null));
                    } else {
                        // ClearAction and StartAction both empty the card binding; any
                        // other unmatched action changes nothing.
                        if (!(proceed instanceof ClearAction) && !(proceed instanceof StartAction)) {
                            break;
                        }
                        aa.KotlinRuntime.checkNotNull(checkoutStateStore.cardBindingState.getValue());
                        checkoutStateStore.cardBindingState.setValue(new CardBindingState(null, null));
                    }
                    // Ends the default case after any branch that wrote a single slice.
                    break;
                }
            }
        }
        // checkoutStateStore is never reassigned, so this keeps the field pointing at the same
        // store object that the reducers changed.
        this.state = checkoutStateStore;
    }
}
