package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a screen or row: its root and the view the code reads.
 */
public final class CardBinding implements ViewBinding {

    public final View root;
    public final View content;
    public final int kind;
    public final Object extra;

    public CardBinding(View root, View content, int kind, Object extra) {
        this.root = root;
        this.content = content;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
