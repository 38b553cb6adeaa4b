/*
 * Logs a web page's console messages only at error level, with their source and line. It returns
 * false, so the WebView's default console handling still runs.
 */
package app.auth.ui;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Sends the 3-D Secure page's console errors to the log.
 */
public final class ConsoleLogChromeClient extends WebChromeClient {
    private static final String TAG = "PaySdk3ds";

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Warnings, logs and other lower levels are dropped; the comparison is zero only for ERROR
        // itself.
        if (consoleMessage != null && consoleMessage.messageLevel().compareTo(ConsoleMessage.MessageLevel.ERROR) == 0) {
            Log.e(TAG, consoleMessage.message() + " (" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
        }
        return false;
    }
}
