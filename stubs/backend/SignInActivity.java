// Stand-in for the external sign-in SDK's sign-in screen (not to be had here). It signs in the
// account it is given (the uid in the system property signin.account) and returns that account's
// token from the backend stand-in at once; with no account given, or one the backend doesn't
// know, it returns "cancelled" and no token.
package backend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty("signin.account");
        MobileBackend backend = MobileBackend.running;
        MobileBackend.User user = account == null || backend == null ? null : backend.userByUid(account);
        if (user == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(Backend.EXTRA_TOKEN, user.token));
        }
        finish();
    }
}
