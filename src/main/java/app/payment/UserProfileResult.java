/*
 * A user's profile as ResponseDataMapper builds it from a data object: name, uid and two avatar
 * URLs on top of the status and code that ApiResult keeps. Only status is checked, so a profile
 * with no avatar carries null for both URL fields.
 */
package app.payment;

import app.util.Checks;

public final class UserProfileResult extends ApiResult {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 17);

    public final String name;
    public final String uid;
    public final String avatarHidpiUrl;
    public final String avatarLodpiUrl;

    /**
     * Status is required. The four extra fields are unchecked and may be null.
     */
    public UserProfileResult(String status, int code, String name, String uid, String avatarHidpiUrl, String avatarLodpiUrl) {
        super(status, code);
        Checks.checkParameter(status, "status");
        this.name = name;
        this.uid = uid;
        this.avatarHidpiUrl = avatarHidpiUrl;
        this.avatarLodpiUrl = avatarLodpiUrl;
    }
}
