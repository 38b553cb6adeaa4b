/*
 * Wraps the sign-in SDK as an activity result contract: createIntent asks the provided backend for
 * a login intent for the scopes, and parseResult asks it for the token from the returned code and
 * intent.
 */
package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Set;

import backend.Backend;
import kotlin.jvm.functions.Function0;
import payment.OAuthToken;
import result.Outcome;

/**
 * Signs in through the sign-in SDK that the provider gives: the scopes go in, the user's token
 * (null when cancelled) comes out as a Result.
 */
public final class AuthSdkResultContract extends ActivityResultContract<Set<String>, Object> {

    public final Function0 sdkProvider;

    public AuthSdkResultContract(Function0 sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    @Override
    public Intent createIntent(Context context, Set<String> scopes) {
        // The provider is called in both methods rather than once, and the context goes unused
        // because the backend builds the intent itself.
        return ((Backend) sdkProvider.invoke()).createLoginIntent(scopes);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        String token = ((Backend) sdkProvider.invoke()).extractToken(resultCode, intent);
        return Outcome.box(token == null ? null : new OAuthToken(token));
    }
}
