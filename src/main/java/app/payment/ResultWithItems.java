/*
 * An ApiResult that also carries a list of items; status is required again here, while items is
 * not checked.
 */
package app.payment;

import java.util.List;

import app.util.Checks;

public final class ResultWithItems extends ApiResult {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 16);

    public final List items;

    public ResultWithItems(String status, int code, List items) {
        super(status, code);
        Checks.checkParameter(status, "status");
        this.items = items;
    }
}
