/*
 * Passes the view model and index straight to PostRunnable and adds nothing of its own.
 */
package viewmodel;

import app.viewmodels.CardBindingViewModel;
import app.viewmodels.PostRunnable;

public final class CardBindingViewModelTask extends PostRunnable {
    public CardBindingViewModelTask(CardBindingViewModel viewModel, int index) {
        super(viewModel, index);
    }
}
