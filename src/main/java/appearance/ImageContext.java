/*
 * Three display contexts that code choosing a card image can switch on.
 */
package appearance;

/**
 * Where a card's number and network icon are shown: on the pay button, in a row of the saved-cards
 * list, or in the collapsed card-number input.
 */
public enum ImageContext {
    PAY_BUTTON,
    CARD_LIST_ITEM,
    CARD_NUMBER_COLLAPSED_INPUT
}
