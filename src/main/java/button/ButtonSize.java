/*
 * Code that stores sizes as ints adds one to these ordinals.
 */
package button;

/**
 * The pay button's size. Declaration order fixes the ordinals: SMALL (0) shows the logo only;
 * MEDIUM (1) and LARGE (2) also show the title or the card.
 */
public enum ButtonSize {
    SMALL,
    MEDIUM,
    LARGE
}
