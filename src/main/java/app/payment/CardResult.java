/*
 * Wraps a successful API result that carries a backend card, while ApiResult keeps the status and
 * response code.
 */
package app.payment;

import app.util.Checks;
import org.jetbrains.annotations.NotNull;

public final class CardResult extends ApiResult {
    @NotNull
    public static final ResultFactory FACTORY = new ResultFactory(null, 13);
    @NotNull
    public final BackendCard card;

    public CardResult(@NotNull String status, int responseCode, @NotNull BackendCard card) {
        super(status, responseCode);
        Checks.checkNotNullParameter(status, "status");
        // Status and card are null-checked only after super has already received status.
        Checks.checkNotNullParameter(card, "card");
        this.card = card;
    }
}
