// Stand-in for a kotlin-reflect internal (an annotation descriptor) that PayButtonBinder's nullability cases read;
// only the members called. A qualified name is carried as its String.
package annotations;

import java.util.Map;

public interface AnnotationDescriptor {

    /** The annotation class's qualified name, or null when it cannot be resolved. */
    String fqName();

    Map<Object, Object> allValueArguments();
}
