/*
 * Combines several parts of the flow's store into one screen state and answers the screen's
 * questions from the same store. Six sources, each a single store value mapped and filtered for
 * changes, feed checkoutState through StateObserver. copyState updates the cached fields that a
 * mask leaves open and picks the screen state by a fixed priority. The query methods read the
 * store's current values directly, not the cached fields.
 */
package app.viewmodels;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.Currency;
import java.util.List;
import java.util.Locale;

import actions.BindCardClickedAction;
import actions.ResetAction;
import app.cardform.Option;
import app.checkout.state.CheckoutState;
import app.checkout.state.CheckoutStateStore;
import app.checkout.state.UserCardsState;
import app.core.PayButtonBinder;
import app.format.AmountFormatter;
import app.navigation.Router;
import cardlist.AccessoryType;
import feature.cards.UserProfileLoader;
import ixvolor.EventReporter;
import pay.helpers.PayHelpers;
import payment.CheckoutError;
import payment.CommonPaymentError;
import payment.DetailedPaymentError;
import payment.GenericError;
import payment.PaymentCard;
import payment.PaymentRequest;
import payment.SavedCard;
import payment.ValidationOutcome;
import selectors.StateSelectors;

/**
 * The payment screen's view model: the user's profile, the selected card, the pay button's state
 * and the screen state (checkoutState) derived from the flow's store, plus the row and link
 * binders the screen uses.
 */
public final class PaymentViewModel extends BaseViewModel {

    /**
     * getCheckoutRenderer formats the amount for this locale.
     */
    public final Locale locale;

    public final ParentViewModel parent;

    public final UserProfileLoader profileLoader;

    public final Router router;

    public final EventReporter metrica;

    /** The flow's header binder; the payment screen is the root. */
    public final PayHelpers headerBinder;

    /** Binds the card row: the selected card without an accessory, the placeholder or the add row. */
    public final PayButtonBinder cardActions;

    /** The license text's link: resources, theme and the annotation value that marks the link. */
    public final PayButtonBinder licenseLinkConfig;

    /** The profile shown in the header: a ProfileOption, or EmptyAction without one. */
    public final MutableLiveData<Option> profileState = new MutableLiveData<>();

    /** The flow's error as the pay button shows it, null for none; set with checkoutState. */
    public final MutableLiveData<CheckoutError> paymentError = new MutableLiveData<>();

    /** The screen state, combined from the store by StateObserver kinds 0 to 5. */
    public final MediatorLiveData<ViewState> checkoutState = new MediatorLiveData<>();

    // The values checkoutState was last combined from; copyState keeps those its mask names.
    public boolean initializing;
    public boolean checkingOut;
    /**
     * noError starts true and selectedIndex starts at -1; with the other defaults, a copyState
     * call that keeps every field returns Step.NO_CARDS.
     */
    public boolean noError = true;
    public ValidationOutcome error;
    public boolean checkedOut;
    public List cards;
    /**
     * Stays -1 until the selected-index source first emits.
     */
    public int selectedIndex = -1;

    public PaymentViewModel(Application application, Locale locale, ParentViewModel parent, UserProfileLoader profileLoader, Router router, EventReporter metrica) {
        super(application);
        this.locale = locale;
        this.parent = parent;
        this.profileLoader = profileLoader;
        this.router = router;
        this.metrica = metrica;
        this.headerBinder = parent.headerBinder;
        // AccessoryType.None, so the selected card's row shows no accessory, unlike the cards
        // list's Checkmark binder.
        this.cardActions = new PayButtonBinder(getResources(), AccessoryType.None);
        // Built with the context's theme, taken once here.
        this.licenseLinkConfig = new PayButtonBinder(getResources(), getContext().getTheme());
        // Each source maps one store value and drops repeats, so its observer fires only when that
        // value changes; userCardsState feeds kinds 0, 4 and 5 and checkoutState feeds kinds 1 and
        // 3, so one store update can fire several observers in turn.
        CheckoutStateStore state = parent.store.state;
        // Each source feeds its own values through StateObserver of the same kind.
        checkoutState.addSource(Transformations.distinctUntilChanged(
                Transformations.map(state.userCardsState, cards -> cards.loading)), new StateObserver(checkoutState, this, 0));
        // Kind 1 decides checking out exactly as isCheckingOut does: data sent and no result yet.
        checkoutState.addSource(Transformations.distinctUntilChanged(
                Transformations.map(state.checkoutState, checkout -> checkout.checkoutData != null && checkout.checkoutResult == null)), new StateObserver(checkoutState, this, 1));
        checkoutState.addSource(Transformations.distinctUntilChanged(
                Transformations.map(state.generalState, general -> general.error)), new StateObserver(checkoutState, this, 2));
        // Kind 3 turns true once a checkout result exists, the same test as checkoutResult() !=
        // null.
        checkoutState.addSource(Transformations.distinctUntilChanged(
                Transformations.map(state.checkoutState, checkout -> checkout.checkoutResult != null)), new StateObserver(checkoutState, this, 3));
        checkoutState.addSource(Transformations.distinctUntilChanged(
                Transformations.map(state.userCardsState, cards -> cards.cards)), new StateObserver(checkoutState, this, 4));
        checkoutState.addSource(Transformations.distinctUntilChanged(
                Transformations.map(state.userCardsState, cards -> cards.selectedIndex)), new StateObserver(checkoutState, this, 5));
    }

    /** A GenericError shows as the common error; any other error carries itself. */
    private static CheckoutError checkoutError(ValidationOutcome error) {
        if (error == null) {
            return null;
        }
        // Any error other than GenericError is wrapped whole in a DetailedPaymentError, a new
        // object on each call.
        return error instanceof GenericError ? CommonPaymentError.INSTANCE : new DetailedPaymentError(error);
    }

    /**
     * Takes the values whose bit (2 for the first value, 4 for the next, ...; bit 1 stands for the
     * view model itself) is clear in mask, keeps the others, and returns the screen state they make:
     * the error first, then paid, loading, checking out, no cards, and the selected card. A new
     * error also becomes the pay button's error.
     */
    public static ViewState copyState(PaymentViewModel vm, boolean initializing, boolean checkingOut, boolean noError, ValidationOutcome error, boolean checkedOut, List cards, int selectedIndex, int mask) {
        // Worked mask: bits 2 to 128 add up to 254; mask 250 clears only bit 4, so only
        // checkingOut takes the passed value and the other six fields keep their cached ones,
        // while mask 0 replaces all seven.
        if ((mask & 2) == 0) vm.initializing = initializing;
        if ((mask & 4) == 0) vm.checkingOut = checkingOut;
        if ((mask & 8) == 0) vm.noError = noError;
        // paymentError is set only when error is taken, so a call that keeps the error emits
        // nothing there; LiveData.setValue must be called on the main thread.
        if ((mask & 16) == 0) {
            vm.error = error;
            vm.paymentError.setValue(checkoutError(error));
        }
        if ((mask & 32) == 0) vm.checkedOut = checkedOut;
        if ((mask & 64) == 0) vm.cards = cards;
        if ((mask & 128) == 0) vm.selectedIndex = selectedIndex;
        // The checks run in priority order: with noError false the result is ErrorState even when
        // paid or loading, and with checkedOut and initializing both true it is PAID.
        if (!vm.noError) {
            return new ErrorState(vm.error);
        }
        if (vm.checkedOut) {
            return Step.PAID;
        }
        if (vm.initializing) {
            return Step.LOADING;
        }
        if (vm.checkingOut) {
            return Step.CHECKING_OUT;
        }
        // A null list and an empty list both give NO_CARDS.
        if (vm.cards == null || vm.cards.isEmpty()) {
            return Step.NO_CARDS;
        }
        return new NormalState(vm.selectedIndex);
    }

    private CheckoutStateStore state() {
        return parent.store.state;
    }

    /** The order the flow pays for: the validated one, or the one the host started the flow with. */
    public PaymentRequest order() {
        // orderDetailsState must already hold a value, since getValue() is dereferenced at once; a
        // null orderDetails falls back to parent.order, which may itself be null.
        PaymentRequest validated = state().orderDetailsState.getValue().orderDetails;
        return validated != null ? validated : parent.order;
    }

    /** Whether the order is already validated, so that only the cards are left to load. */
    public boolean isPreloaded() {
        return state().orderDetailsState.getValue().orderDetails != null;
    }

    /** Whether the order or the cards are loading. */
    public boolean isInitializing() {
        // Reads only the loading flag of the cards state.
        return StateSelectors.userCards(state()).loading;
    }

    public List cards() {
        return StateSelectors.userCards(state()).cards;
    }

    /** The card at the selected index, or null with no cards or no valid index. */
    public SavedCard selectedCard() {
        UserCardsState userCards = StateSelectors.userCards(state());
        List list = userCards.cards;
        // Example: with two cards, index 2 or -1 returns null, and index 1 returns the second
        // card.
        if (list == null || userCards.selectedIndex < 0 || userCards.selectedIndex >= list.size()) {
            return null;
        }
        return (SavedCard) list.get(userCards.selectedIndex);
    }

    /** Whether the checkout was sent and has no result yet. */
    public boolean isCheckingOut() {
        // Data present and result still null; this turns false once a result arrives.
        CheckoutState checkout = state().checkoutState.getValue();
        return checkout.checkoutData != null && checkout.checkoutResult == null;
    }

    /** The card the checkout paid with, or null before the checkout succeeds. */
    public PaymentCard checkoutResult() {
        return state().checkoutState.getValue().checkoutResult;
    }

    /** Taps reach the screen unless it loads, checks out or is paid. */
    public boolean isInteractionEnabled() {
        // Each call reads the store again; none of the fields cached in this view model are used.
        return !isInitializing() && !isCheckingOut() && checkoutResult() == null;
    }

    /** The avatar takes taps when the screen does and no error is shown. */
    public boolean isProfileEnabled() {
        // generalState must hold a value; any non-null error disables the avatar even when taps
        // are otherwise enabled.
        return isInteractionEnabled() && state().generalState.getValue().error == null;
    }

    /**
     * Formats the order's amount for the locale in the order's currency; the currency is null
     * while the order is not validated yet.
     */
    public AmountFormatter getCheckoutRenderer() {
        PaymentRequest order = order();
        // Currency.getInstance throws IllegalArgumentException when the currency's name is not an
        // ISO 4217 code; a null order passes a null currency instead.
        return new AmountFormatter(locale, order == null ? null : Currency.getInstance(order.currency.name()));
    }

    /** The "add card" row: the store reports the start of card binding and opens its screen. */
    public void onAddCardClicked() {
        // Passes false, where the cards list's add row passes true.
        parent.store.dispatch(new BindCardClickedAction(false));
    }

    /** Hides the shown error: the flow's error and the failed checkout are cleared. */
    public void hideError() {
        parent.store.dispatch(ResetAction.INSTANCE);
    }
}
