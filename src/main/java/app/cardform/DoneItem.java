/*
 * Takes only a title from TextItem; being a DoneItem is what marks the button done.
 */
package app.cardform;

/**
 * The done label, which adds nothing beyond the inherited title.
 */
public final class DoneItem extends TextItem {
    public DoneItem(String str) {
        super(str);
    }
}
