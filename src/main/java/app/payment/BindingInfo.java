package app.payment;

public final class BindingInfo {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 6);

    public final String token;
    public final String uid;

    /**
     * Neither the token nor the uid is checked, so both may be null.
     */
    public BindingInfo(String token, String uid) {
        this.token = token;
        this.uid = uid;
    }
}
