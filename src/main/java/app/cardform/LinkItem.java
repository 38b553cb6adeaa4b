package app.cardform;

/**
 * Link row that adds nothing beyond the inherited title.
 */
public final class LinkItem extends TextItem {
    public LinkItem(String str) {
        super(str);
    }
}
