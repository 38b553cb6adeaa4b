package app.auth.ui;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            consoleMessage.messageLevel().compareTo(ConsoleMessage.MessageLevel.ERROR);
        }
        // Returning false leaves WebView's default console handling in place.
        return false;
    }
}
