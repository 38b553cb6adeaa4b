package app.cardform;

/**
 * Base for rows showing one title; the title may be null.
 */
public abstract class TextItem {
    public final String title;

    public TextItem(String str) {
        this.title = str;
    }
}
