/*
 * Stores one OAuthToken as a string under oauth_token. save writes the token's value, and get
 * wraps a stored string in a new OAuthToken or returns null when none is stored.
 */
package storage;

import android.content.SharedPreferences;

import app.storage.Storage;
import payment.OAuthToken;

/**
 * The user's OAuth token, kept in the SDK's preferences.
 */
public final class SecureStore implements Storage {

    private static final String KEY = "oauth_token";

    private final SharedPreferences preferences;

    public SecureStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public OAuthToken get() {
        String token = preferences.getString(KEY, null);
        return token == null ? null : new OAuthToken(token);
    }

    @Override
    public void save(Object value) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        preferences.edit().putString(KEY, ((OAuthToken) value).value).apply();
    }

    @Override
    public void clear() {
        preferences.edit().remove(KEY).apply();
    }
}
