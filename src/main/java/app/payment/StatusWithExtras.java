package app.payment;

import app.util.Checks;

public final class StatusWithExtras extends DetailedStatusResult {

    public static final StatusCompanion DEFAULT = new StatusCompanion();

    public final String challengeStatus;
    public final String redirectUrl;

    /**
     * Status must be non-null. Both extras may be null, and status3ds is passed last to the parent.
     */
    public StatusWithExtras(String status, String code, String description, String challengeStatus, String redirectUrl, String status3ds) {
        super(status, code, description, status3ds);
        Checks.checkParameter(status, "status");
        this.challengeStatus = challengeStatus;
        this.redirectUrl = redirectUrl;
    }
}
