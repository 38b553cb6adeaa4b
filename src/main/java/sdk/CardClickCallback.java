/*
 * Binds one card to its row so that a click needs no arguments. invoke passes card to the row's
 * onSelect and returns Unit. If onSelect is not a one-argument function, the cast throws
 * ClassCastException at click time.
 */
package sdk;

import app.cardform.CardItem;

import payment.SavedCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a saved-cards row; kind 5 hands the row's card to the row's onSelect.
 */
public final class CardClickCallback implements Function0<Unit> {

    public final CardItem item;

    public final SavedCard card;

    public final int kind;

    public CardClickCallback(CardItem item, SavedCard card, int kind) {
        this.item = item;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((Function1) item.onSelect).invoke(card);
        return Unit.INSTANCE;
    }
}
