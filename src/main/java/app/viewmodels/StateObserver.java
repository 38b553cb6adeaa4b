package app.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import payment.CardBindingError;

/**
 * Each kind feeds one kind of value into copyState together with its own mask, and the result is
 * passed to target.
 */
public final class StateObserver implements Observer {
	public final MediatorLiveData target;
	public final CardListViewModel viewModel;
	public final int kind;

	public StateObserver(MediatorLiveData mediator, CardListViewModel cardListViewModel, int i) {
		this.kind = i;
		this.target = mediator;
		this.viewModel = cardListViewModel;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0: {
				MutableLiveData target = this.target;
				CardListViewModel cardListViewModel = this.viewModel;
				Boolean bool = (Boolean) obj;
				// A null Boolean throws NullPointerException on unboxing. The same applies to
				// kinds 1, 3 and the Integer of the default kind.
				target.setValue(CardListViewModel.copyState(cardListViewModel, bool.booleanValue(), false, false, null, false, null, 0, 252));
				return;
			}
			case 1: {
				MutableLiveData target = this.target;
				CardListViewModel cardListViewModel2 = this.viewModel;
				Boolean bool2 = (Boolean) obj;
				target.setValue(CardListViewModel.copyState(cardListViewModel2, false, bool2.booleanValue(), false, null, false, null, 0, 250));
				return;
			}
			case 2: {
				MutableLiveData target = this.target;
				CardListViewModel cardListViewModel3 = this.viewModel;
				CardBindingError cardBindingError = (CardBindingError) obj;
				// Passes a flag that is true when there is no error, together with the error
				// itself.
				target.setValue(CardListViewModel.copyState(cardListViewModel3, false, false, cardBindingError == null, cardBindingError, false, null, 0, 230));
				return;
			}
			case 3: {
				MutableLiveData target = this.target;
				CardListViewModel cardListViewModel4 = this.viewModel;
				Boolean bool3 = (Boolean) obj;
				target.setValue(CardListViewModel.copyState(cardListViewModel4, false, false, false, null, bool3.booleanValue(), null, 0, 222));
				return;
			}
			case 4: {
				MutableLiveData target = this.target;
				CardListViewModel cardListViewModel5 = this.viewModel;
				List list = (List) obj;
				target.setValue(CardListViewModel.copyState(cardListViewModel5, false, false, false, null, false, list, 0, 190));
				return;
			}
			default: {
				MutableLiveData target = this.target;
				CardListViewModel cardListViewModel6 = this.viewModel;
				Integer num = (Integer) obj;
				target.setValue(CardListViewModel.copyState(cardListViewModel6, false, false, false, null, false, null, num.intValue(), 126));
				return;
			}
		}
	}
}
