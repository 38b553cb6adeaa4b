/*
 * Builds ParentViewModel, the type the other view model factories take as their parent, from the
 * application, store, router, optional callback executor and event reporter.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import exec.CallbackExecutor
import app.navigation.Router
import app.store.StoreViewModel
import ixvolor.EventReporter

public class MainViewModelFactory(
    private val application: Application?,
    private val store: StoreViewModel,
    private val router: Router,
    private val hermes: CallbackExecutor?,
    private val metrica: EventReporter
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching is by exact class, so subclasses are not built. A null hermes is passed on
        // unchanged.
        return (if (modelClass == ParentViewModel::class.java) {
            ParentViewModel(application, store, router, hermes, metrica)
        } else {
            null
        }) as T
    }
}
