/*
 * Screen built from either a login step or a URI, with kind recording which constructor ran and
 * value holding the argument. Kind 0 turns shared elements off and kind 1 turns them on; both use
 * the class name as back-stack key, so their entries share one name. The factory is an
 * IndexedFunction that holds this screen and index 5 for kind 0 or 6 for kind 1.
 */
package app.navigation;

import android.net.Uri;

import app.auth.ui.LoginStep;

import app.functions.IndexedFunction;

import app.util.CacheExtension;

import kotlin.jvm.functions.Function0;

public final class UriScreen implements Screen {
    public final int kind;
    public final Comparable value;

    public UriScreen(LoginStep loginStep) {
        this.kind = 0;
        this.value = loginStep;
    }

    @Override
    public final boolean hasSharedElements() {
        switch (this.kind) {
            case 0:
                return false;
            // Any kind other than 0, which only the URI constructor sets, wants shared elements.
            default:
                return true;
        }
    }

    @Override
    public final String getScreenKey() {
        switch (this.kind) {
            case 0:
                return UriScreen.class.getName();
            default:
                return UriScreen.class.getName();
        }
    }

    @Override
    public final Function0 fragmentFactory() {
        switch (this.kind) {
            case 0:
                return new IndexedFunction(this, 5);
            default:
                return new IndexedFunction(this, 6);
        }
    }

    /**
     * Only the URI is null-checked; the login-step constructor stores its argument without a
     * check.
     */
    public UriScreen(Uri uri) {
        this.kind = 1;
        CacheExtension.checkNotNullParameter(uri, "uri");
        this.value = uri;
    }
}
