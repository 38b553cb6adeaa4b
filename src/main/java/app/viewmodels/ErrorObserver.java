package app.viewmodels;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.y;

import util.Checks;

/**
 * One observer class for three sources. Index 0, 1 and any other index pass 1, 2 and 3 to
 * mergeErrorId.
 */
public final class ErrorObserver implements d0_2 {
    public final int index;
    public final a0_2 source;
    public final CardBindingViewModel viewModel;
    public final y errorSource;

    public ErrorObserver(a0_2 source, CardBindingViewModel cardBindingViewModel, y generalErrorSource, int i) {
        this.index = i;
        this.source = source;
        this.viewModel = cardBindingViewModel;
        this.errorSource = generalErrorSource;
    }

    /**
     * obj must be an Integer or null, or the cast throws.
     */
    @Override
    public final void o(Object obj) {
        switch (this.index) {
            case 0: {
                a0_2 liveData = this.source;
                CardBindingViewModel model = this.viewModel;
                y generalErrorSource = this.errorSource;
                Checks.checkParameterIsNotNull(liveData, "$this_apply");
                Checks.checkParameterIsNotNull(model, "this$0");
                Checks.checkParameterIsNotNull(generalErrorSource, "$generalErrorSource");
                // liveData, model and generalErrorSource come from the constructor and are shared
                // by every branch.
                CardBindingViewModel.mergeErrorId(liveData, model, generalErrorSource, (Integer) obj, 1);
                return;
            }
            case 1: {
                a0_2 liveData = this.source;
                CardBindingViewModel model = this.viewModel;
                y generalErrorSource = this.errorSource;
                Checks.checkParameterIsNotNull(liveData, "$this_apply");
                Checks.checkParameterIsNotNull(model, "this$0");
                Checks.checkParameterIsNotNull(generalErrorSource, "$generalErrorSource");
                CardBindingViewModel.mergeErrorId(liveData, model, generalErrorSource, (Integer) obj, 2);
                return;
            }
            default: {
                a0_2 liveData = this.source;
                CardBindingViewModel model = this.viewModel;
                y generalErrorSource = this.errorSource;
                Checks.checkParameterIsNotNull(liveData, "$this_apply");
                Checks.checkParameterIsNotNull(model, "this$0");
                Checks.checkParameterIsNotNull(generalErrorSource, "$generalErrorSource");
                CardBindingViewModel.mergeErrorId(liveData, model, generalErrorSource, (Integer) obj, 3);
                return;
            }
        }
    }
}
