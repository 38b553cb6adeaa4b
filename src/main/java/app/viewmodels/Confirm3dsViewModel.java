/*
 * Keeps references to the parent view model and to its router and header helper, plus one
 * PayHelpers of its own.
 */
package app.viewmodels;

import android.app.Application;

import app.navigation.Router;
import pay.helpers.PayHelpers;

/**
 * Holds only one event helper alongside the parent view model.
 */
public final class Confirm3dsViewModel extends BaseViewModel {
	public final PayHelpers event;
	public final ParentViewModel parentViewModel;
	public final ParentViewModel env;
	public final Router router;
	public final PayHelpers headerBinder;

	public Confirm3dsViewModel(Application application, ParentViewModel parentViewModel) {
		super(application);
		this.parentViewModel = parentViewModel;
		this.event = new PayHelpers();
		// env, parentViewModel and paymentInfo() all give the same parent object.
		this.env = parentViewModel;
		this.router = parentViewModel.router;
		this.headerBinder = parentViewModel.headerBinder;
	}

	public final ParentViewModel paymentInfo() {
		return parentViewModel;
	}
}
