// Stand-in for androidx core's private base implementation of InputContentInfoCompat (under a merged class's
// name, hence the kind and the unused last argument) that TypedWrapper's kind 7 creates before API 25; it holds
// the real InputContentInfoCompat.
package ui;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentHolder {

    public final InputContentInfoCompat info;
    public final int kind;

    public ContentHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind, Object unused) {
        this.info = new InputContentInfoCompat(contentUri, description, linkUri);
        this.kind = kind;
    }
}
