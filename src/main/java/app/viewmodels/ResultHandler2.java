package app.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ixvolor.CardSelectionTappedEvent;
import ixvolor.MetricaPaymentReporter;
import ixvolor.EventReporter;

import app.cardform.ListItem;
import app.cardform.ProfileOption;
import app.lambdas.LambdaBase;
import app.navigation.Forward;

import app.task.dispatch.PayComponents;

/**
 * Kind 0 reports the card selection tap and sends Forward. Any other kind treats its argument as a
 * ListItem.
 */
public final class ResultHandler2 extends LambdaBase implements Function1 {
	public final CardListViewModel viewModel;
	public final int kind;

	public ResultHandler2(CardListViewModel cardListViewModel, int i) {
		super(1);
		this.kind = i;
		this.viewModel = cardListViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0:
				CardListViewModel cardListViewModel = this.viewModel;
				EventReporter paymentReporter = cardListViewModel.metrica;
				((MetricaPaymentReporter) paymentReporter).sendEvent(CardSelectionTappedEvent.INSTANCE);
				cardListViewModel.navigationEvent.send(Forward.INSTANCE);
				return Unit.INSTANCE;
			default:
				ListItem listItem = (ListItem) obj;
				if (listItem instanceof ProfileOption) {
					// Only a ProfileOption updates the shared selected profile, and it does so
					// before the item is passed to resultEvent.
					PayComponents.NO_OP.components().selectedProfile.postValue(((ProfileOption) listItem).profile.getData());
				}
				// Every item goes to resultEvent, whether or not it is a ProfileOption.
				this.viewModel.resultEvent.postValue(listItem);
				return Unit.INSTANCE;
		}
	}
}
