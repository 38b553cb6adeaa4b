/*
 * Only a null from storage counts as signed out; any other value counts as signed in.
 */
package auth;

import app.storage.Storage;

/**
 * Whether the user is signed in: a token is stored.
 */
public final class Auth {

    public static boolean isAuthorized(Storage tokenStorage) {
        return tokenStorage.get() != null;
    }
}
