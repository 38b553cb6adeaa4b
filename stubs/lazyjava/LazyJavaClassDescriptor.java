// Stand-in for a kotlin-reflect internal (a lazily loaded Java class) that PayButtonBinder's
// signature-enhancement case reads the annotations of; only the members called.
package lazyjava;

import descriptors.ClassDescriptor;
import javastructure.JavaAnnotation;

import java.util.List;

import kotlin.Lazy;

public final class LazyJavaClassDescriptor implements ClassDescriptor {

    /** The class's own Java annotations, loaded on first read. */
    public final Lazy<List<JavaAnnotation>> lazyAnnotations;

    public LazyJavaClassDescriptor(Lazy<List<JavaAnnotation>> lazyAnnotations) {
        this.lazyAnnotations = lazyAnnotations;
    }
}
