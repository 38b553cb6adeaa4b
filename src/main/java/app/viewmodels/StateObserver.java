/*
 * Turns each change of one LiveData source into a fresh state set on the mediator target. The kind
 * picks which argument of PaymentViewModel.copyState gets the new value. Every other argument is
 * passed as false, null or 0, and the last argument is a mask chosen per kind.
 */
package app.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import payment.ValidationOutcome;

public final class StateObserver implements Observer {
	public final MediatorLiveData target;
	public final PaymentViewModel viewModel;
	public final int kind;

	public StateObserver(MediatorLiveData mediator, PaymentViewModel cardListViewModel, int i) {
		this.kind = i;
		this.target = mediator;
		this.viewModel = cardListViewModel;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
			// Counting the view model as bit 0, each mask is clear at bit 0 and at the bits of the
			// arguments the kind fills: 252 is 11111100 in binary, clear at bits 0 and 1.
			case 0: {
				MutableLiveData target = this.target;
				PaymentViewModel cardListViewModel = this.viewModel;
				Boolean bool = (Boolean) obj;
				target.setValue(PaymentViewModel.copyState(cardListViewModel, bool.booleanValue(), false, false, null, false, null, 0, 252));
				return;
			}
			case 1: {
				MutableLiveData target = this.target;
				PaymentViewModel cardListViewModel2 = this.viewModel;
				Boolean bool2 = (Boolean) obj;
				target.setValue(PaymentViewModel.copyState(cardListViewModel2, false, bool2.booleanValue(), false, null, false, null, 0, 250));
				return;
			}
			case 2: {
				MutableLiveData target = this.target;
				PaymentViewModel cardListViewModel3 = this.viewModel;
				ValidationOutcome cardBindingError = (ValidationOutcome) obj;
				// The third flag is true exactly when no error arrived; mask 230 (11100110) is
				// clear at bits 3 and 4, the flag and the error.
				target.setValue(PaymentViewModel.copyState(cardListViewModel3, false, false, cardBindingError == null, cardBindingError, false, null, 0, 230));
				return;
			}
			case 3: {
				MutableLiveData target = this.target;
				PaymentViewModel cardListViewModel4 = this.viewModel;
				Boolean bool3 = (Boolean) obj;
				target.setValue(PaymentViewModel.copyState(cardListViewModel4, false, false, false, null, bool3.booleanValue(), null, 0, 222));
				return;
			}
			case 4: {
				MutableLiveData target = this.target;
				PaymentViewModel cardListViewModel5 = this.viewModel;
				List list = (List) obj;
				target.setValue(PaymentViewModel.copyState(cardListViewModel5, false, false, false, null, false, list, 0, 190));
				return;
			}
			// Kind 5 and any other unlisted kind put the Integer into the last value argument,
			// with mask 126 (01111110).
			default: {
				MutableLiveData target = this.target;
				PaymentViewModel cardListViewModel6 = this.viewModel;
				Integer num = (Integer) obj;
				target.setValue(PaymentViewModel.copyState(cardListViewModel6, false, false, false, null, false, null, num.intValue(), 126));
				return;
			}
		}
	}
}
