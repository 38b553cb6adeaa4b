// Stand-in for androidx core's private API-25 implementation of InputContentInfoCompat that TypedWrapper's
// kind 7 creates; it holds the real InputContentInfoCompat.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class InputContentApi25 {

    public final InputContentInfoCompat info;

    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfoCompat(contentUri, description, linkUri);
    }
}
