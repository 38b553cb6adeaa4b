/*
 * Holds one ViewModel reference in a final field, set once at construction.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Keeps a screen's view model with the screen's other retained parts.
 */
public final class ViewModelHolder {

    public final ViewModel viewModel;

    public ViewModelHolder(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
