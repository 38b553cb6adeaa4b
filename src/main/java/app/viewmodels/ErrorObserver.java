/*
 * LiveData observer that forwards each changed error id to CardBindingViewModel.mergeErrorId. It
 * passes along a MediatorLiveData, the view model and a general error source, all fixed at
 * construction. The index chosen at construction selects only the final argument: 0 passes 1, 1
 * passes 2, and any other index passes 3, so one class covers three differently numbered inputs.
 */
package app.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import util.Checks;

public final class ErrorObserver implements Observer {
    public final int index;
    public final MediatorLiveData source;
    public final CardBindingViewModel viewModel;
    public final LiveData errorSource;

    public ErrorObserver(MediatorLiveData source, CardBindingViewModel viewModel, LiveData generalErrorSource, int i) {
        this.index = i;
        this.source = source;
        this.viewModel = viewModel;
        this.errorSource = generalErrorSource;
    }

    @Override
    public final void onChanged(Object obj) {
        // Example: an observer built with index 1 that sees the value 7 calls mergeErrorId(source,
        // viewModel, errorSource, 7, 2), while an index of 5 or -1 would pass 3 instead.
        switch (this.index) {
            case 0: {
                MediatorLiveData liveData = this.source;
                CardBindingViewModel model = this.viewModel;
                LiveData generalErrorSource = this.errorSource;
                Checks.checkNotNull(liveData, "$this_apply");
                Checks.checkNotNull(model, "this$0");
                Checks.checkNotNull(generalErrorSource, "$generalErrorSource");
                // The Integer cast throws ClassCastException for a non-Integer value, while a null
                // value passes through as a null Integer.
                CardBindingViewModel.mergeErrorId(liveData, model, generalErrorSource, (Integer) obj, 1);
                return;
            }
            case 1: {
                MediatorLiveData liveData = this.source;
                CardBindingViewModel model = this.viewModel;
                LiveData generalErrorSource = this.errorSource;
                Checks.checkNotNull(liveData, "$this_apply");
                Checks.checkNotNull(model, "this$0");
                Checks.checkNotNull(generalErrorSource, "$generalErrorSource");
                CardBindingViewModel.mergeErrorId(liveData, model, generalErrorSource, (Integer) obj, 2);
                return;
            }
            default: {
                MediatorLiveData liveData = this.source;
                CardBindingViewModel model = this.viewModel;
                LiveData generalErrorSource = this.errorSource;
                Checks.checkNotNull(liveData, "$this_apply");
                Checks.checkNotNull(model, "this$0");
                Checks.checkNotNull(generalErrorSource, "$generalErrorSource");
                CardBindingViewModel.mergeErrorId(liveData, model, generalErrorSource, (Integer) obj, 3);
                return;
            }
        }
    }
}
