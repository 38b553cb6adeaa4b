// Stand-in for androidx core's pre-API-31 ContentInfoCompat builder (private there) that TypedWrapper's kind 5
// creates; it builds through the real ContentInfoCompat.Builder.
package viewcompat;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public class ContentPayloadBuilderBase implements ContentPayloadBuilder {

    private final ContentInfoCompat.Builder builder;

    public ContentPayloadBuilderBase(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(builder.build());
    }
}
