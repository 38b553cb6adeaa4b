package app.viewmodels;

import android.app.Application;

import pay.helpers.PayHelpers;

/**
 * Holds only one event helper alongside the parent view model.
 */
public final class EventViewModel extends BaseViewModel {
	public final PayHelpers event;
	public final ParentViewModel parentViewModel;

	public EventViewModel(Application application, ParentViewModel parentViewModel) {
		super(application);
		this.parentViewModel = parentViewModel;
		this.event = new PayHelpers();
	}
}
