package app.payment;

import app.util.Checks;

public final class StatusWithExtras extends DetailedStatusResult {

    public static final StatusCompanion DEFAULT = new StatusCompanion();

    public final String extraA;
    public final String extraB;

    /**
     * Status must be non-null. Both extras may be null, and msg3 is passed last to the parent.
     */
    public StatusWithExtras(String status, String msg1, String msg2, String extraA, String extraB, String msg3) {
        super(status, msg1, msg2, msg3);
        Checks.checkParameter(status, "status");
        this.extraA = extraA;
        this.extraB = extraB;
    }
}
