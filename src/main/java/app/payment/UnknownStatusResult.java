/*
 * An ApiResult subtype with a required status and an int code, plus a type companion built with
 * 18.
 */
package app.payment;

import app.util.Checks;

public final class UnknownStatusResult extends ApiResult {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 18);

    public UnknownStatusResult(String status, int code) {
        super(status, code);
        Checks.checkParameter(status, "status");
    }
}
