/*
 * The fields are typed Object, so readers cast each one to the type the javadoc gives; a wrong
 * cast only fails where the field is read.
 */
package com.facebook.imagepipeline.producers;

/**
 * What one binding of the cards list's rows uses: the cards, the selected index, the select
 * callback (a Function1 taking the row index) and the add-card callback (a Function0).
 */
public final class CardListActions {

    public final Object cards;

    public final Object selectedIndex;

    public final Object onSelect;

    public final Object onAddCard;

    public CardListActions(Object cards, Object selectedIndex, Object onSelect, Object onAddCard) {
        this.cards = cards;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onAddCard = onAddCard;
    }
}
