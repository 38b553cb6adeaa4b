/*
 * Runs one authorization step for a card fragment. onCreate registers two activity-result
 * launchers built from AuthSdkResultContract, each handing results to the view model through
 * ResultHandler instances. onViewCreated binds the progress bar and observes the view model's
 * state and request tracker for the view's lifetime. On first creation only, it reads the
 * LoginStep argument and then either launches account selection with the configured scopes or
 * falls back to a stored OAuth token.
 */
package app.auth.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.contracts.AuthSdkResultContract
import databinding.CardBinding
import handling.HandledResult
import lazy.LazyValue as FragmentComponent
import app.viewmodels.AuthorizationViewModel
import app.viewmodels.ResultHandler
import com.bumptech.glide.SdkHelpers
import kotlin.properties.Delegates
import payment.OAuthToken
import ixvolor.AuthorizationRequestedEvent
import ru.cloudpayments.sdk.R

internal class AuthorizationFragment : BaseViewModelFragment<AuthorizationViewModel>(R.layout.yandexpay_authorization_fragment) {

    /**
     * Null outside the view's lifetime: it is set in onViewCreated and cleared in onDestroyView.
     */
    @JvmField
    var binding: CardBinding? = null

    @JvmField
    val viewModelHolder: FragmentComponent = SdkHelpers.lazy(this, ServicesFactory(this, 0))

    private val viewModel: AuthorizationViewModel by viewModels(factoryProducer = ServicesFactory(this, 1) as () -> ViewModelProvider.Factory)

    /**
     * Reading this before onCreate assigns it throws IllegalStateException from Delegates.notNull.
     */
    var authSdkActivityLauncher: ActivityResultLauncher<Set<String>> by Delegates.notNull()

    private var selectUserActivityLauncher: ActivityResultLauncher<Set<String>> by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered before the fragment reaches STARTED, so both are created in
        // onCreate and not later.
        authSdkActivityLauncher = registerForActivityResult(
            AuthSdkResultContract(ResultHandler(viewModel, 0)),
            ResultHandler(viewModel, 1)
        )
        selectUserActivityLauncher = registerForActivityResult(
            AuthSdkResultContract(ResultHandler(viewModel, 2)),
            ResultHandler(viewModel, 3)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout lacks this child, the code stops at once with a NullPointerException that
        // names the missing resource.
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.yandexpay_progress_bar) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.yandexpay_progress_bar)
            )
        // The root view is cast to LinearLayout, so a layout with a different root type throws
        // ClassCastException.
        binding = CardBinding(view as LinearLayout, progressBar, 4, null)

        viewModel.stateLiveData.observe(viewLifecycleOwner, SheetObserver(this, 0))
        viewModel.requestTracker.observe(viewLifecycleOwner, SheetObserver(this, 1))

        // Skipped after recreation, so a rotation neither fires the launcher again nor reuses the
        // token a second time.
        if (savedInstanceState == null) {
            // A missing argument makes this cast throw, because the target type is non-null.
            val startOptions = arguments?.getSerializable("start_options") as LoginStep
            // 1: let the auth SDK pick the account; 0: reuse a stored token or report that authorization is needed
            when (startOptions.ordinal) {
                1 -> selectUserActivityLauncher.launch(scopes)
                0 -> {
                    val token = viewModel.oAuthTokenStorage.get() as OAuthToken?
                    val tokenValue = token?.value

                    if (tokenValue != null) {
                        viewModel.handleResult(HandledResult(OAuthToken(tokenValue), false))
                    } else {
                        // With no stored token nothing is launched: the tracker gets
                        // setLoading(null) and the authorization-requested event is sent.
                        viewModel.requestTracker.setLoading(null)
                        viewModel.metrica.sendEvent(AuthorizationRequestedEvent.INSTANCE)
                    }
                }
            }
        }
    }

    /**
     * Read from resources on every access, and duplicate entries in the array collapse in the set.
     */
    val scopes: Set<String>
        get() {
            return resources.getStringArray(R.array.yandexpay_authsdk_scopes).toSet()
        }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {

    }
}
