// Stand-in for an androidx.webkit internal (the WebView provider factory) that FallbackProvider implements
// in its incompatible-device form; only the member it overrides.
package app.webkit;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewFactory {

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
