package app.cardform;

import app.util.Checks;

import payment.SavedCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row for a saved card. The card is required; onSelect receives the card when the row is tapped
 * and is not null-checked.
 */
public final class CardItem implements CardListItem {
    public final SavedCard card;
    public final Function1<? super SavedCard, Unit> onSelect;
    public final boolean selected;

    public CardItem(SavedCard savedCard, boolean selected, Function1<? super SavedCard, Unit> function1) {
        Checks.requireNonNullParam(savedCard, "card");
        this.card = savedCard;
        this.selected = selected;
        this.onSelect = function1;
    }
}
