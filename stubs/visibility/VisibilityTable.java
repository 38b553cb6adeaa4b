// Stand-in for a kotlin-reflect internal (the table from source visibilities to descriptor visibilities) that
// MiscUtils.toDescriptorVisibility reads; only the field read. Nothing is registered in the stand-in.
package visibility;

import java.util.Collections;
import java.util.Map;

import descriptors.DescriptorVisibilityRef;
import descriptors.SourceVisibility;

public final class VisibilityTable {
    public static final Map<SourceVisibility, DescriptorVisibilityRef> descriptorVisibilities = Collections.emptyMap();

    private VisibilityTable() {
    }
}
