/*
 * Immutable value holding an authorization token string and a loading flag, with value-based
 * equality and a toString that passes the token through OAuthToken.format instead of printing it
 * directly.
 */
package app.checkout.state;

import java.util.Objects;

import payment.OAuthToken;

public final class AuthorizationState {
    public final String token;
    public final boolean loading;

    public AuthorizationState(String token, boolean loading) {
        this.token = token;
        this.loading = loading;
    }

    public String toString() {
        return "AuthorizationState(token=" + OAuthToken.format(this.token) + ", loading=" + this.loading + ')';
    }

    /**
     * Builds a new instance from the two arguments alone; nothing is carried over from this
     * object.
     */
    public final AuthorizationState copy(String token, boolean loading) {
        return new AuthorizationState(token, loading);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof AuthorizationState))
            return false;
        AuthorizationState other = (AuthorizationState) that;
        if (!Objects.equals(token, other.token))
            return false;
        if (loading != other.loading)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the token hash with the flag, e.g. an empty token (hash 0) with loading true
        // gives 0 * 31 + 1 = 1.
        return token.hashCode() * 31 + (loading ? 1 : 0);
    }
}
