/*
 * Takes only a title from TextItem; its type alone tells the button it failed.
 */
package app.cardform;

/**
 * The failure label, which adds nothing beyond the inherited title.
 */
public final class FailureItem extends TextItem {
    public FailureItem(String str) {
        super(str);
    }
}
