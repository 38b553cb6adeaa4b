/*
 * A plain holder whose four references are set once in the constructor and never change. Callers
 * read content and extra according to kind, since their view types differ by layout.
 */
package databinding;

import android.view.View;

/**
 * The view binding of a small layout: its root view, the one content view the screen uses (the
 * card row of a cards-list item, the progress bar of the login screen), which layout it binds
 * (kind) and a further view when that layout has one.
 */
public final class CardBinding {

    public final View root;

    public final View content;

    public final int kind;

    public final View extra;

    public CardBinding(View root, View content, int kind, View extra) {
        this.root = root;
        this.content = content;
        this.kind = kind;
        this.extra = extra;
    }
}
