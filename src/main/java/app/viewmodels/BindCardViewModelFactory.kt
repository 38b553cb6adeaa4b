/*
 * Builds the card binding view model for a ViewModelProvider from the application, parent view
 * model and event reporter held by the factory.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ixvolor.EventReporter

public class BindCardViewModelFactory(
    private val application: Application?,
    private val parentViewModel: ParentViewModel,
    private val metrica: EventReporter
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact class is accepted. Any other class, a subclass included, throws
        // IllegalArgumentException.
        if (modelClass != CardBindingViewModel::class.java) {
            throw IllegalArgumentException("Unknown view model class: " + modelClass.name)
        }
        @Suppress("UNCHECKED_CAST")
        return CardBindingViewModel(application, parentViewModel, metrica) as T
    }
}
