package app.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ixvolor.CardSelectionTappedEvent;
import ixvolor.MetricaPaymentReporter;
import ixvolor.EventReporter;

import app.cardform.Option;
import app.cardform.ProfileOption;
import kotlin.jvm.internal.Lambda;
import app.navigation.CardsListScreen;

import app.task.dispatch.PayComponents;

/**
 * Kind 0 reports the card selection tap and opens the saved-cards screen. Any other kind treats its
 * argument as an Option, the profile state.
 */
public final class ResultHandler2 extends Lambda implements Function1 {
	public final PaymentViewModel viewModel;
	public final int kind;

	public ResultHandler2(PaymentViewModel viewModel, int i) {
		super(1);
		this.kind = i;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0:
				PaymentViewModel cardListViewModel = this.viewModel;
				EventReporter reporter = cardListViewModel.metrica;
				((MetricaPaymentReporter) reporter).sendEvent(CardSelectionTappedEvent.INSTANCE);
				cardListViewModel.router.forward(CardsListScreen.INSTANCE);
				return Unit.INSTANCE;
			default:
				Option option = (Option) obj;
				if (option instanceof ProfileOption) {
					// Only a ProfileOption updates the shared selected profile, and it does so
					// before the item is passed to profileState.
					PayComponents.COMPANION.components().selectedProfile.postValue(((ProfileOption) option).profile);
				}
				// Every item goes to profileState, whether or not it is a ProfileOption.
				this.viewModel.profileState.postValue(option);
				return Unit.INSTANCE;
		}
	}
}
