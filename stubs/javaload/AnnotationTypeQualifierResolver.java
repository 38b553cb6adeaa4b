// Stand-in for a kotlin-reflect internal (resolves an annotation to the type qualifier it is meta-annotated
// with) that PayButtonBinder's nullability case calls; only the members called.
package javaload;

import annotations.AnnotationDescriptor;

public interface AnnotationTypeQualifierResolver {

    /** The type-qualifier annotation behind annotation, or null. */
    AnnotationDescriptor resolveTypeQualifier(AnnotationDescriptor annotation);

    ReportLevel reportLevelFor(AnnotationDescriptor annotation);
}
