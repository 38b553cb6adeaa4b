/*
 * Builds PaymentViewModel for a ViewModelProvider from six values held by the factory, among them
 * an optional locale and a user profile loader. They reach the constructor in the same order the
 * factory received them.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.Router
import feature.cards.UserProfileLoader
import ixvolor.EventReporter
import java.util.Locale

public class PaymentViewModelFactory(
    private val application: Application?,
    private val locale: Locale?,
    private val parentViewModel: ParentViewModel,
    private val profileLoader: UserProfileLoader,
    private val router: Router,
    private val metrica: EventReporter
) : ViewModelProvider.Factory {
    /**
     * Only the exact PaymentViewModel class matches, so a subclass is not built. Each match
     * creates a new instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (if (modelClass == PaymentViewModel::class.java) {
            PaymentViewModel(
                application, locale, parentViewModel, profileLoader, router, metrica
            )
        } else {
            null
        }) as T
}
