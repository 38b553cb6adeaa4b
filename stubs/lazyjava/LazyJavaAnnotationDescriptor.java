// Stand-in for a kotlin-reflect internal (a lazily resolved Java annotation) that PayButtonBinder's
// signature-enhancement and nullability cases build and read; only the members called.
package lazyjava;

import annotations.AnnotationDescriptor;
import holders.ValueTriple;
import javastructure.JavaAnnotation;
import names.QualifiedName;
import names.SimpleName;

import java.util.Map;

public final class LazyJavaAnnotationDescriptor implements AnnotationDescriptor {

    private final ValueTriple context;

    private final JavaAnnotation javaAnnotation;

    /** True for an annotation whose support is new, so it only warns. */
    public final boolean isFresh;

    public LazyJavaAnnotationDescriptor(ValueTriple context, JavaAnnotation javaAnnotation, boolean isFresh) {
        this.context = context;
        this.javaAnnotation = javaAnnotation;
        this.isFresh = isFresh;
    }

    /**
     * Both members always throw here, whereas kotlin-reflect resolves the annotation's name and
     * arguments from the Java annotation.
     */
    @Override
    public QualifiedName fqName() {
        throw new UnsupportedOperationException("Resolving Java annotations needs the kotlin-reflect runtime");
    }

    @Override
    public Map<SimpleName, Object> allValueArguments() {
        throw new UnsupportedOperationException("Resolving Java annotations needs the kotlin-reflect runtime");
    }
}
