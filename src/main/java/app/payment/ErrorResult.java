package app.payment;

import app.util.Checks;

public final class ErrorResult extends ApiResult {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 17);

    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;

    /**
     * Status is required. The four extra fields are unchecked and may be null.
     */
    public ErrorResult(String status, int code, String field1, String field2, String field3, String field4) {
        super(status, code);
        Checks.checkParameter(status, "status");
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
