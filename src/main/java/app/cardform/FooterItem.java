package app.cardform;

/**
 * Footer row that adds nothing beyond the inherited title.
 */
public final class FooterItem extends TextItem {
    public FooterItem(String str) {
        super(str);
    }
}
