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

    public CardItem(SavedCard card, boolean selected, Function1<? super SavedCard, Unit> onSelect) {
        Checks.requireNonNullParam(card, "card");
        this.card = card;
        this.selected = selected;
        this.onSelect = onSelect;
    }
}
