/*
 * Abstract BoundButtonItem base that holds the item's title.
 */
package app.cardform;

public abstract class TextItem implements BoundButtonItem {
    public final String title;

    public TextItem(String title) {
        this.title = title;
    }
}
