// Stand-in for a second appcompat menu-item click listener interface (an obfuscated name) that TypedWrapper
// plays through onMenuItemSelected; no members are called through it.
package androidx.appcompat.widget;

public interface p_2 {
}
