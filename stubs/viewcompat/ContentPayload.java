// Stand-in for androidx core's ContentInfoCompat under the name TypedWrapper.getBackend returns; it holds the real
// one.
package viewcompat;

import androidx.core.view.ContentInfoCompat;

public final class ContentPayload {

    public final ContentInfoCompat info;

    public ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }
}
