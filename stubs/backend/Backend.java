// Stand-in for the external sign-in SDK (not to be had here): it opens its sign-in screen
// (SignInActivity) and reads the token that screen returns.
package backend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Set;

public final class Backend {

    public static final String EXTRA_SCOPES = "scopes";
    public static final String EXTRA_TOKEN = "token";

    public final Context context;
    public final BackendConfig config;

    public Backend(Context context, BackendConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public Intent createLoginIntent(Set<String> scopes) {
        return new Intent(context, SignInActivity.class).putStringArrayListExtra(EXTRA_SCOPES, new ArrayList<>(scopes));
    }

    /** The token the sign-in screen returned, or null when the user cancelled. */
    public String extractToken(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return data.getStringExtra(EXTRA_TOKEN);
    }
}
