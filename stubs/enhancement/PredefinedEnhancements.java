// Stand-in for a kotlin-reflect internal (the table of predefined signature enhancements) that
// PayButtonBinder's signature-enhancement case looks up; the table itself is not carried, so it is empty.
package enhancement;

import java.util.Collections;
import java.util.Map;

public final class PredefinedEnhancements {

    /** JVM signature to its predefined enhancement. */
    public static final Map<String, PredefinedEnhancementInfo> bySignature = Collections.emptyMap();

    private PredefinedEnhancements() {
    }
}
