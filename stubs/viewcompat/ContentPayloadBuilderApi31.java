// Stand-in for androidx core's API-31 ContentInfoCompat builder (private there) that TypedWrapper's kind 5
// creates; it builds through the real ContentInfoCompat.Builder, like the base one.
package viewcompat;

import android.content.ClipData;

public class ContentPayloadBuilderApi31 extends ContentPayloadBuilderBase {

    public ContentPayloadBuilderApi31(ClipData clip, int source) {
        super(clip, source);
    }
}
