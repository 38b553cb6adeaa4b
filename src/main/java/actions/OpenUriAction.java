/*
 * Holds the page's android.net.Uri by reference; it is neither parsed nor checked here.
 */
package actions;

/**
 * The card binding needs its 3-D Secure page.
 */
public final class OpenUriAction implements Action {

    public final android.net.Uri uri;

    public OpenUriAction(android.net.Uri uri) {
        this.uri = uri;
    }
}
