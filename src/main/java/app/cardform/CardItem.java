package app.cardform;

import app.util.Checks;

import payment.SavedCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row for a saved card. The card is required; onSelect receives an integer and is not
 * null-checked.
 */
public final class CardItem implements Item {
    public final SavedCard card;
    public final Function1<? super Integer, Unit> onSelect;
    public final boolean selected;

    public CardItem(SavedCard savedCard, boolean selected, Function1<? super Integer, Unit> function1) {
        Checks.requireNonNullParam(savedCard, "card");
        this.card = savedCard;
        this.selected = selected;
        this.onSelect = function1;
    }
}
