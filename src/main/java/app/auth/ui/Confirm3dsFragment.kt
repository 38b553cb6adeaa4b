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
import androidx.viewbinding.ViewBindings
import app.cardform.ActionAdapter
import app.viewmodels.Confirm3DSViewModelFactory
import app.viewmodels.EventViewModel
import app.web.ConfirmWebViewClient
import com.yandex.pay.core.ui.views.HeaderView
import databinding.YandexpayConfirm3dsFragmentBinding
import ru.cloudpayments.sdk.R

public class Confirm3dsFragment : BaseViewModelFragment<EventViewModel>(R.layout.yandexpay_confirm_3ds_fragment) {

    public val viewModel: EventViewModel by viewModels(factoryProducer = {
        Confirm3DSViewModelFactory(requireActivity().application, sharedViewModel)
    })

    public var binding: YandexpayConfirm3dsFragmentBinding? = null

    /**
     * Each close request gives the binding up through the view model and always answers no, so
     * the store decides what happens next.
     */
    override fun isCloseable(): Boolean {
        val model = viewModel
        model.close()
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Child views are looked up one by one; the id of the first missing one is reported.
        var missingId = R.id.yandexpay_header_view
        val headerView = ViewBindings.findChildViewById<HeaderView>(view, R.id.yandexpay_header_view)
        if (headerView != null) {
            missingId = R.id.yandexpay_webview
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.yandexpay_webview)
            if (webView != null) {
                val newBinding = YandexpayConfirm3dsFragmentBinding(view as LinearLayout, headerView, webView)
                binding = newBinding
                // Layout params can be null, and then the height is left as it is.
                val layoutParams = newBinding.root.layoutParams
                layoutParams?.apply {
                    // Stretch the page to the window height without system bars.
                    height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val windowMetric = requireActivity().windowManager.currentWindowMetrics
                        val insets = windowMetric.windowInsets.getInsetsIgnoringVisibility(
                            WindowInsets.Type.systemBars()
                        )
                        windowMetric.bounds.height() - insets.top - insets.bottom
                    } else {
                        val displayMetrics = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                        displayMetrics.heightPixels
                    }
                }

                val header = requireBinding().yandexpayHeaderView
                val model = viewModel
                model.parentViewModel.bindHeader(ActionAdapter(model::close), header)

                val page = requireBinding().yandexpayWebview
                // JavaScript is on while file and content access are off, so a page cannot read
                // local files or content providers. With no cache, every load goes to the network.
                page.settings.apply {
                    javaScriptEnabled = true
                    allowFileAccess = false
                    allowContentAccess = false
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }

                with(page) {
                    webViewClient = ConfirmWebViewClient()
                    webChromeClient = ConsoleLogChromeClient()
                }

                // On first creation the "url" argument is loaded, and a missing url leaves the
                // page blank. After recreation the saved WebView state is restored and nothing is
                // reloaded.
                if (savedInstanceState == null) {
                    val url = arguments?.getParcelable<Uri>("url")
                    if (url != null) {
                        requireBinding().yandexpayWebview.loadUrl(url.toString())
                    }
                } else {
                    requireBinding().yandexpayWebview.restoreState(savedInstanceState)
                }
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Throws IllegalArgumentException before onViewCreated or after onDestroy.
     */
    public fun requireBinding(): YandexpayConfirm3dsFragmentBinding = requireNotNull(binding)

    /**
     * The WebView is released with the view, so a view made again gets a WebView of its own.
     */
    override fun onDestroyView() {
        binding?.yandexpayWebview?.destroy()
        binding = null
        super.onDestroyView()
    }

    /**
     * The page's state is saved only while the view exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.yandexpayWebview?.saveState(outState)
    }

    public companion object {
        /** A 3-D Secure page for the bank's page at url, in the argument "url". */
        @JvmStatic
        public fun newInstance(url: Uri): Confirm3dsFragment = Confirm3dsFragment().apply {
            arguments = Bundle().apply { putParcelable("url", url) }
        }
    }
}
