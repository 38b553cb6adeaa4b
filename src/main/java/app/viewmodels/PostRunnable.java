package app.viewmodels;

import actions.BackAction;
import util.Checks;

/**
 * Index 0 passes null to errorMessage, which hides the error. Any other index dispatches the close
 * action, BackAction(true, true), to the parent view model's store.
 */
public class PostRunnable implements Runnable {
    public final int index;
    public final CardBindingViewModel viewModel;

    public PostRunnable(CardBindingViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                CardBindingViewModel model = this.viewModel;
                Checks.checkNotNull(model, "this$0");
                model.errorMessage.setValue(null);
                return;
            }
            default: {
                CardBindingViewModel model = this.viewModel;
                Checks.checkNotNull(model, "this$0");
                model.parentViewModel.store.dispatch(new BackAction(true, true));
                return;
            }
        }
    }
}
