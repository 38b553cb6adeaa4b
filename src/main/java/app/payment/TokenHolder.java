/*
 * Holds a single token string, which is not checked and so may be null.
 */
package app.payment;

public final class TokenHolder {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 19);

    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
