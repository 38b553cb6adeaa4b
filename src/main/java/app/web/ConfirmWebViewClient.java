/*
 * Keeps the 3-D Secure WebView on web addresses and watches for its main page failing. Both
 * shouldOverrideUrlLoading overloads use isWebUrl, so older and newer WebView callbacks decide the
 * same way; onReceivedError passes a main-page failure to the screen.
 */
package app.web;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.auth.ui.Confirm3dsFragment;

/**
 * The 3-D Secure page's client: the bank's pages load in the page itself, over http(s) only; a
 * link to anything else (an app, a file) is not followed. The check's outcome is not read from the
 * pages: the binding's polling learns it from the binding backend. Kind 1 serves the screen's
 * page: a bank page that fails to load gives the binding up through the screen, as back does.
 */
public final class ConfirmWebViewClient extends WebViewClient {

    public final Confirm3dsFragment screen;

    public final int kind;

    public ConfirmWebViewClient(Confirm3dsFragment screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true cancels the load, so a non-web link neither loads in the page nor opens
        // anywhere else; false lets the WebView load it.
        return !isWebUrl(request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Older WebView versions call the String form, so both overloads must agree.
        return !isWebUrl(Uri.parse(url));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the main frame counts; a failed image, script or iframe leaves the page running.
        if (request.isForMainFrame()) {
            Log.w("PaySdk3ds", "3-D Secure page failed: " + request.getUrl() + ": " + error.getDescription());
            screen.isCloseable();
        }
    }

    /** Whether the address is one to load in the page: http or https. */
    public static boolean isWebUrl(Uri uri) {
        // A null uri or a missing scheme gives false; the comparison ignores case, so "HTTPS"
        // passes and "ftp" fails.
        String scheme = uri != null ? uri.getScheme() : null;
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }
}
