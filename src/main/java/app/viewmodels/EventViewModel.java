package app.viewmodels;

import android.app.Application;

import actions.BackAction;
import actions.ClearCardDetailsAction;
import ixvolor.CardBindingCancelledEvent;
import app.navigation.Router;
import pay.helpers.PayHelpers;

/**
 * The 3-D Secure page's view model: closing the page gives the binding up.
 */
public final class EventViewModel extends BaseViewModel {
	public final PayHelpers event;
	public final ParentViewModel parentViewModel;
	/** The flow's router. */
	public final Router router;

	public EventViewModel(Application application, ParentViewModel parentViewModel) {
		super(application);
		this.parentViewModel = parentViewModel;
		this.router = parentViewModel.router;
		this.event = new PayHelpers();
	}

	/**
	 * Gives the binding up and leaves the page: the cancel is reported, the store forgets the card being bound, which
	 * cancels the binding and takes the binding screen back to the card details, and the page is
	 * closed.
	 */
	public final void close() {
		parentViewModel.reporter.sendEvent(CardBindingCancelledEvent.INSTANCE);
		parentViewModel.store.dispatch(ClearCardDetailsAction.INSTANCE);
		parentViewModel.store.dispatch(new BackAction(true, false));
	}
}
