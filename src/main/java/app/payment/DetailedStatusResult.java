package app.payment;

import app.util.Checks;
import org.jetbrains.annotations.NotNull;

public class DetailedStatusResult extends StatusResult {
    @NotNull
    public static final ResultFactory FACTORY = new ResultFactory(null, 0);
    public final String details2;

    /**
     * details2 is optional; status is checked again after StatusResult has checked it.
     */
    public DetailedStatusResult(@NotNull String status, String message, String details, String details2) {
        super(status, message, details);
        Checks.checkNotNullParameter(status, "status");
        this.details2 = details2;
    }
}
