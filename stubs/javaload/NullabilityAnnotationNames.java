// Stand-in for a kotlin-reflect internal (the known nullability annotation names) that PayButtonBinder's
// nullability case compares with; the name tables are not carried here, so no name matches.
package javaload;

import java.util.Collections;
import java.util.Set;

import names.QualifiedName;

public final class NullabilityAnnotationNames {

    public static final Set<QualifiedName> NULLABLE_ANNOTATIONS = Collections.emptySet();
    public static final Set<QualifiedName> NOT_NULL_ANNOTATIONS = Collections.emptySet();

    public static final QualifiedName JSPECIFY_NULLABLE = null;
    public static final QualifiedName JSPECIFY_NULLNESS_UNKNOWN = null;
    public static final QualifiedName JAVAX_NONNULL = null;
    public static final QualifiedName COMPAT_NULLABLE = null;
    public static final QualifiedName COMPAT_NONNULL = null;
    public static final QualifiedName RECENTLY_NON_NULL = null;
    public static final QualifiedName RECENTLY_NULLABLE = null;

    private NullabilityAnnotationNames() {
    }
}
