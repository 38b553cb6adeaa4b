package app.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import android.app.Application;
import android.content.res.Resources;

import app.buttons.ButtonIcon;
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
public final class CheckmarkViewModel extends BaseViewModel {

	public final ParentViewModel parentViewModel;
	public final EventReporter metrica;
	public final LiveData cardsLiveData;
	public final CheckmarkBinder checkmarkBinder;
	public final PayHelpers checkmarkEvent;

	public CheckmarkViewModel(Application application, ParentViewModel parentViewModel, EventReporter metrica) {
		super(application);
		this.parentViewModel = parentViewModel;
		this.metrica = metrica;
		LiveData cardProfileLiveData = parentViewModel.store.state.userCardsState;
		LiveData mediatedCardsLiveData = Transformations.map(cardProfileLiveData, new StateMapper(3));
		this.cardsLiveData = Transformations.distinctUntilChanged(mediatedCardsLiveData);
		this.checkmarkEvent = new PayHelpers();
		Resources resources = application.getResources();
		ButtonIcon checkmarkTheme = ButtonIcon.Checkmark;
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
		Object liveData = userCards.getValue();
		Objects.requireNonNull(liveData);
		UserCardsState cardProfileValue = (UserCardsState) liveData;
		return cardProfileValue;
	}
}
