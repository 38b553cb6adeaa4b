/*
 * Int-stored schemes add one to these ordinals, so reordering the constants breaks them.
 */
package colors;

/**
 * The pay button's colours. Declaration order fixes the ordinals: SYSTEM (0) follows the night
 * mode, LIGHT (1), DARK (2).
 */
public enum ColorScheme {
    SYSTEM,
    LIGHT,
    DARK
}
