package app.cardform;

/**
 * Header row that adds nothing beyond the inherited title.
 */
public final class HeaderItem extends TextItem {
    public HeaderItem(String str) {
        super(str);
    }
}
