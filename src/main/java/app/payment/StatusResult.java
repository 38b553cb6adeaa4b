package app.payment;

import app.util.Checks;
import org.jetbrains.annotations.NotNull;

public class StatusResult {
    @NotNull
    public final String status;
    public final String code;
    public final String description;

    /**
     * Only status is required; code and description are stored as given, possibly null.
     */
    public StatusResult(@NotNull String status, String code, String description) {
        Checks.checkNotNullParameter(status, "status");
        this.status = status;
        this.code = code;
        this.description = description;
    }
}
