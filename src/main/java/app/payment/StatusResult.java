package app.payment;

import app.util.Checks;
import org.jetbrains.annotations.NotNull;

public class StatusResult {
    @NotNull
    public final String status;
    public final String message;
    public final String details;

    /**
     * Only status is required; message and details are stored as given, possibly null.
     */
    public StatusResult(@NotNull String status, String message, String details) {
        Checks.checkNotNullParameter(status, "status");
        this.status = status;
        this.message = message;
        this.details = details;
    }
}
