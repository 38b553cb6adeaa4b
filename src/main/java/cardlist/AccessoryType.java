/*
 * Only these two values exist, so a row shows a checkmark or nothing.
 */
package cardlist;

/**
 * What a card row shows at its end: nothing, or the checkmark of the selected card.
 */
public enum AccessoryType {
    None,
    Checkmark
}
