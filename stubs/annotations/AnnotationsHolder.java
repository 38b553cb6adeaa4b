// Stand-in for a kotlin-reflect internal (the annotations of a type or declaration) that MiscUtils' function-type
// helpers read; only the members called.
package annotations;

import names.QualifiedName;

public interface AnnotationsHolder extends Iterable<AnnotationDescriptor> {
    AnnotationDescriptor findAnnotation(QualifiedName fqName);

    boolean hasAnnotation(QualifiedName fqName);
}
