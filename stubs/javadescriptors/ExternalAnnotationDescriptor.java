// Stand-in for a kotlin-reflect internal (an annotation that may come from external annotation files) that
// PayButtonBinder's nullability case checks; only the members called.
package javadescriptors;

import annotations.AnnotationDescriptor;

public interface ExternalAnnotationDescriptor extends AnnotationDescriptor {

    boolean isExternal();
}
