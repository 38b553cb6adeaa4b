package app.viewmodels;

import actions.CloseAction;
import util.Checks;

/**
 * Index 0 passes null to errorMessage.l. Any other index dispatches CloseAction to the parent view
 * model's store.
 */
public final class PostRunnable implements Runnable {
    public final int index;
    public final CardBindingViewModel viewModel;

    public PostRunnable(CardBindingViewModel cardBindingViewModel, int i) {
        this.index = i;
        this.viewModel = cardBindingViewModel;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                CardBindingViewModel model = this.viewModel;
                Checks.checkParameterIsNotNull(model, "this$0");
                model.errorMessage.setValue(null);
                return;
            }
            default: {
                CardBindingViewModel model = this.viewModel;
                Checks.checkParameterIsNotNull(model, "this$0");
                model.parentViewModel.store.dispatch(CloseAction.INSTANCE);
                return;
            }
        }
    }
}
