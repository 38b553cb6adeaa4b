package app.payment;

import app.util.Checks;

public final class StatusWithExtras extends DetailedStatusResult {

    public static final StatusCompanion DEFAULT = new StatusCompanion();

    public final String challengeStatus;
    public final String redirectUrl;

    /**
     * Status must be non-null. Both extras may be null, and msg3 is passed last to the parent.
     */
    public StatusWithExtras(String status, String msg1, String msg2, String challengeStatus, String redirectUrl, String msg3) {
        super(status, msg1, msg2, msg3);
        Checks.checkParameter(status, "status");
        this.challengeStatus = challengeStatus;
        this.redirectUrl = redirectUrl;
    }
}
