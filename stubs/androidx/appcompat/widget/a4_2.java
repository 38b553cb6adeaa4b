// Stand-in for an appcompat menu-item click listener interface (an obfuscated name) that TypedWrapper plays
// through onMenuItemSelected; no members are called through it.
package androidx.appcompat.widget;

public interface a4_2 {
}
