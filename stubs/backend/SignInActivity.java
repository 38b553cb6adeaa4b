// Stand-in for the external sign-in SDK's sign-in screen (not to be had here). It signs in the
// account named by the system property signin.token (a token the backend stand-in knows) and
// returns it at once; with no account set it returns "cancelled".
package backend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = System.getProperty("signin.token");
        if (token == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(Backend.EXTRA_TOKEN, token));
        }
        finish();
    }
}
