package app.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dispatch.Dispatcher
import app.navigation.Router
import app.store.StoreViewModel
import ixvolor.Metrica

public class MainViewModelFactory(
    private val application: Application?,
    private val store: StoreViewModel,
    private val router: Router,
    private val hermes: Dispatcher?,
    private val metrica: Metrica
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact ParentViewModel class is built, sharing the given store, router,
        // dispatcher and metrics.
        return (if (modelClass == ParentViewModel::class.java) {
            ParentViewModel(application, store, router, hermes, metrica)
        } else {
            null
        }) as T
    }
}
