/*
 * Builds Confirm3dsViewModel for a ViewModelProvider from the application and parent view model
 * held by the factory.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class Confirm3DSViewModelFactory(
    private val application: Application?,
    private val parentViewModel: ParentViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact Confirm3dsViewModel class is built; it needs no metrics.
        if (modelClass != Confirm3dsViewModel::class.java) {
            // The exception message names the requested class, which shows which caller asked for
            // the wrong model.
            throw IllegalArgumentException("Unknown view model class: " + modelClass.name)
        }
        @Suppress("UNCHECKED_CAST")
        return Confirm3dsViewModel(application, parentViewModel) as T
    }
}
