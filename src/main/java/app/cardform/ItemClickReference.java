/*
 * Adapts a card row's click, which passes the SavedCard, into the list's index-based selection. It
 * ignores the card itself and calls target.onSelect with the index fixed at construction.
 */
package app.cardform;

import app.util.Checks;

import payment.SavedCard;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickReference extends Lambda implements Function1 {
    public final com.facebook.imagepipeline.producers.CardListActions target;
    public final int index;

    public ItemClickReference(com.facebook.imagepipeline.producers.CardListActions target, int index) {
        super(1);
        this.target = target;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The card argument is only checked for null and is never read afterwards; the index
        // identifies the choice.
        Checks.requireNonNullParam((SavedCard) obj, "it");
        ((Function1) this.target.onSelect).invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
