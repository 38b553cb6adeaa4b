/*
 * Takes only a title from TextItem; its type alone puts the button in progress.
 */
package app.cardform;

/**
 * The in-progress label, which adds nothing beyond the inherited title.
 */
public final class ProgressItem extends TextItem {
    public ProgressItem(String str) {
        super(str);
    }
}
