/*
 * Builds the cards list view model for a ViewModelProvider from the application, parent view model
 * and event reporter held by the factory.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ixvolor.EventReporter

public class CardsListViewModelFactory(
    private val application: Application?,
    private val parentViewModel: ParentViewModel,
    private val metrica: EventReporter
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact CardsListViewModel class is built, so a subclass does not match.
        return (if (modelClass == CardsListViewModel::class.java) {
            // Each matching call creates a new instance, because the factory keeps no cache.
            CardsListViewModel(application, parentViewModel, metrica)
        } else {
            null
        }) as T
    }
}
