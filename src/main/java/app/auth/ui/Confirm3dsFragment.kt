/*
 * Shows a confirmation page in a WebView under a header, sized to the window height without the
 * system bars. On first creation it loads the "url" argument. After recreation it restores the
 * WebView from the saved bundle, which onSaveInstanceState fills. The binding is kept after the
 * view is destroyed and is cleared only in onDestroy, and the old WebView is destroyed whenever a
 * new view replaces it. A close request dispatches an action built from the payment id and is
 * refused.
 */
package app.auth.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import app.actions.ActionFactory
import app.lambda.BoundFunction as BoundAction
import app.cardform.ActionAdapter
import app.core.PayButtonBinder
import app.producers.BoundProducer
import androidx.viewbinding.ViewBindings
import app.viewmodels.Confirm3dsViewModel
import app.web.ConfirmWebViewClient
import com.yandex.pay.core.ui.views.HeaderView
import ru.cloudpayments.sdk.R

public class Confirm3dsFragment : BaseViewModelFragment<Confirm3dsViewModel>(R.layout.yandexpay_confirm_3ds_fragment) {

    /**
     * Scoped to this fragment; the factory comes from the BoundProducer passed here.
     */
    public val viewModel: Confirm3dsViewModel by viewModels(factoryProducer = BoundProducer(this, 10))

    /**
     * There is no onDestroyView override, so this survives view destruction until onDestroy or the
     * next onViewCreated.
     */
    public var binding: PayButtonBinder? = null

    /**
     * Each call sends an action built from the current payment id to the store and then always
     * answers false.
     */
    override fun isCloseable(): Boolean {
        val model = viewModel
        model.env.store.dispatch(ActionFactory.fromPayment(model.paymentInfo().id()))
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Child views are looked up one by one; the id of the first missing one is reported.
        var missingId = R.id.yandexpay_header_view
        val headerView = ViewBindings.findChildViewById(view, R.id.yandexpay_header_view) as HeaderView?
        if (headerView != null) {
            missingId = R.id.yandexpay_webview
            val webView = ViewBindings.findChildViewById(view, R.id.yandexpay_webview) as WebView?
            if (webView != null) {
                // Throws ClassCastException if the layout root is not a LinearLayout.
                val newBinding = PayButtonBinder(view as LinearLayout, headerView, webView)
                // A view made again from the back stack replaces the old one, whose WebView is released.
                (binding?.third as WebView?)?.destroy()
                binding = newBinding
                // The root's existing layout params are edited in place; if the root has none, no
                // height is set.
                val layoutParams = (newBinding.first as LinearLayout?)?.layoutParams
                layoutParams?.apply {
                    // Stretch the page to the window height without system bars.
                    height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val windowMetric = requireActivity().windowManager.currentWindowMetrics
                        val insets = windowMetric.windowInsets.getInsetsIgnoringVisibility(
                            WindowInsets.Type.systemBars()
                        )
                        // For example, a window 2400 px high with a top inset of 100 and a bottom
                        // inset of 50 gives 2250 px.
                        windowMetric.bounds.height() - insets.top - insets.bottom
                    } else {
                        // Below API 30 the default display's heightPixels is used as it is, with
                        // no insets taken off.
                        val displayMetrics = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                        displayMetrics.heightPixels
                    }
                }

                val header = requireBinding().second as HeaderView
                val model = viewModel
                // The header action is bound to this fragment's view model.
                model.headerBinder.bind(ActionAdapter(BoundAction(model, 24)), header)

                val page = requireBinding().third as WebView
                page.settings.apply {
                    // JavaScript is on, file and content URLs are refused, and LOAD_NO_CACHE makes
                    // each load skip the cache.
                    javaScriptEnabled = true
                    allowFileAccess = false
                    allowContentAccess = false
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }

                with(page) {
                    // The client is given this fragment.
                    webViewClient = ConfirmWebViewClient(this@Confirm3dsFragment, 1)
                    webChromeClient = ConsoleLogChromeClient()
                }

                // On first creation the "url" argument is loaded; if it is missing, the page stays
                // blank.
                if (savedInstanceState == null) {
                    val url = arguments?.getParcelable<Uri>("url")
                    if (url != null) {
                        (requireBinding().third as WebView).loadUrl(url.toString())
                    }
                } else {
                    (requireBinding().third as WebView).restoreState(savedInstanceState)
                }
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Throws IllegalArgumentException when binding is null, that is before the first onViewCreated
     * or after onDestroy.
     */
    public fun requireBinding(): PayButtonBinder = requireNotNull(binding)

    /**
     * The current WebView is released here, and the binding keeps it until this point.
     */
    override fun onDestroy() {
        (binding?.third as WebView?)?.destroy()
        // Set to null after the WebView is destroyed, so later calls of requireBinding fail at
        // once.
        binding = null
        super.onDestroy()
    }

    /**
     * The WebView state is written into the same bundle that onViewCreated later passes to
     * restoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (requireBinding().third as WebView).saveState(outState)
    }

    public companion object
}
