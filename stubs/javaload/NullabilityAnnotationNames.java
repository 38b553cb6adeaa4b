// Stand-in for a kotlin-reflect internal (the known nullability annotation names) that PayButtonBinder's
// nullability case compares with; the name tables are not carried here, so no name matches.
package javaload;

import java.util.Collections;
import java.util.Set;

public final class NullabilityAnnotationNames {

    public static final Set<String> NULLABLE_ANNOTATIONS = Collections.emptySet();
    public static final Set<String> NOT_NULL_ANNOTATIONS = Collections.emptySet();

    public static final String JSPECIFY_NULLABLE = null;
    public static final String JSPECIFY_NULLNESS_UNKNOWN = null;
    public static final String JAVAX_NONNULL = null;
    public static final String COMPAT_NULLABLE = null;
    public static final String COMPAT_NONNULL = null;
    public static final String RECENTLY_NON_NULL = null;
    public static final String RECENTLY_NULLABLE = null;

    private NullabilityAnnotationNames() {
    }
}
