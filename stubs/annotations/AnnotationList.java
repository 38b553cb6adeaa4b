// Stand-in for a kotlin-reflect internal (annotations held in a list) that MiscUtils.createFunctionType and PayButtonBinder build;
// only the members called. The int argument is the callers' unused default-arguments mask.
package annotations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import names.QualifiedName;

public final class AnnotationList implements AnnotationsHolder, Annotations {
    private final List<AnnotationDescriptor> annotations;

    public AnnotationList(List<? extends AnnotationDescriptor> annotations, int mask) {
        this.annotations = new ArrayList<>(annotations);
    }

    @Override
    public AnnotationDescriptor findAnnotation(QualifiedName fqName) {
        for (AnnotationDescriptor annotation : annotations) {
            if (Objects.equals(annotation.fqName(), fqName)) {
                return annotation;
            }
        }
        return null;
    }

    @Override
    public boolean hasAnnotation(QualifiedName fqName) {
        return findAnnotation(fqName) != null;
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return annotations.iterator();
    }
}
