/*
 * Backs the saved-cards list screen. It reads the cards from the parent's shared store, maps them
 * with StateMapper(3) and drops repeats, and sends actions back through a ScreenCoordinator built
 * from the parent's store and router. The header binder is the parent's own instance, shared
 * rather than copied.
 */
package app.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.TransformationsKt;
import android.app.Application;
import android.content.res.Resources;

import actions.BindCardClickedAction;

import cardlist.AccessoryType;

import app.core.PayButtonBinder;
import app.checkout.state.UserCardsState;
import app.mappers.StateMapper;
import app.util.CheckmarkBinder;

import java.util.Objects;

import ixvolor.EventReporter;

import pay.helpers.PayHelpers;

/**
 * Exposes the user cards, mapped from the shared store, together with a binder set up with the
 * Checkmark icon.
 */
public final class CardsListViewModel extends BaseViewModel {

	public final ParentViewModel parentViewModel;
	public final EventReporter reporter;
	public final LiveData<UserCardsState> cardsLiveData;
	public final CheckmarkBinder checkmarkBinder;
	/**
	 * A fresh PayHelpers that only this view model holds, unlike headerBinder, which is the
	 * parent's instance.
	 */
	public final PayHelpers checkmarkEvent;
	/** The store to dispatch to and the closing of this screen. */
	public final ScreenCoordinator coordinator;
	/** Sets up this screen's header; the flow's one header binder. */
	public final PayHelpers headerBinder;

	public CardsListViewModel(Application application, ParentViewModel parentViewModel, EventReporter metrica) {
		super(application);
		this.parentViewModel = parentViewModel;
		this.reporter = metrica;
		// Built from the parent's store and router, so its dispatches and close act on the whole
		// flow.
		this.coordinator = new ScreenCoordinator(parentViewModel.store, parentViewModel.router);
		this.headerBinder = parentViewModel.headerBinder;
		LiveData cardProfileLiveData = parentViewModel.store.state.userCardsState;
		LiveData mediatedCardsLiveData = TransformationsKt.map(cardProfileLiveData, new StateMapper(3));
		// Equal consecutive mapped states are dropped, so a store update that leaves the cards
		// unchanged does not reach observers.
		this.cardsLiveData = Transformations.distinctUntilChanged(mediatedCardsLiveData);
		this.checkmarkEvent = new PayHelpers();
		Resources resources = application.getResources();
		AccessoryType checkmarkTheme = AccessoryType.Checkmark;
		// Uses AccessoryType.Checkmark here; the payment screen's card row builds its binder with
		// AccessoryType.None.
		PayButtonBinder payButtonBinder = new PayButtonBinder(resources, checkmarkTheme);
		CheckmarkBinder checkmarkBinder2 = new CheckmarkBinder(payButtonBinder);
		this.checkmarkBinder = checkmarkBinder2;
	}

	/**
	 * Returns the current user cards state. Throws NullPointerException if the store has not set
	 * it yet.
	 */
	public final UserCardsState currentItem() {
		LiveData userCards = parentViewModel.store.state.userCardsState;
		// Reads the store's live data directly, not cardsLiveData, so it works even with no active
		// observer.
		Object liveData = userCards.getValue();
		Objects.requireNonNull(liveData);
		UserCardsState cardProfileValue = (UserCardsState) liveData;
		return cardProfileValue;
	}

	/**
	 * The "add a new card" row: the store reports the start of card binding and opens the binding
	 * screen over this list.
	 */
	public final void selectAddNewItem() {
		// Passes true; PaymentViewModel's add-card row dispatches the same action with false.
		coordinator.store.dispatch(new BindCardClickedAction(true));
	}
}
