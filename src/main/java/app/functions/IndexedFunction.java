/*
 * Builds a fresh fragment and argument Bundle on every invoke, storing screen.value under the key
 * of the chosen kind.
 */
package app.functions;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import app.auth.ui.AuthorizationFragment;
import app.auth.ui.Confirm3dsFragment;
import app.navigation.UriScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the fragment of a UriScreen: kind 5 the login screen with its step under
 * "start_options", kind 6 the 3-D Secure screen with its page under "url".
 */
public final class IndexedFunction extends Lambda implements Function0 {

    public final UriScreen screen;
    public final int kind;

    public IndexedFunction(UriScreen screen, int kind) {
        super(0);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Bundle arguments = new Bundle();
        Fragment fragment;
        // Any kind but 5 falls to the confirmation branch; each branch casts screen.value, which
        // throws ClassCastException if the value is of another type.
        if (kind == 5) {
            fragment = new AuthorizationFragment();
            arguments.putSerializable("start_options", (Serializable) screen.value);
        } else {
            fragment = new Confirm3dsFragment();
            arguments.putParcelable("url", (Uri) screen.value);
        }
        // The arguments go in before the fragment is returned, so they are set before it is
        // attached and are kept when it is recreated.
        fragment.setArguments(arguments);
        return fragment;
    }
}
