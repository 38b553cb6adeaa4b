package app.payment;

import app.util.Checks;
import org.jetbrains.annotations.NotNull;

public class DetailedStatusResult extends StatusResult {
    @NotNull
    public static final ResultFactory FACTORY = new ResultFactory(null, 0);
    public final String status3ds;

    /**
     * status3ds is optional; status is checked again after StatusResult has checked it.
     */
    public DetailedStatusResult(@NotNull String status, String code, String description, String status3ds) {
        super(status, code, description);
        Checks.checkNotNullParameter(status, "status");
        this.status3ds = status3ds;
    }
}
