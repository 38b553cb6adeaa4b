// Stand-in for a kotlin-reflect internal (an annotation descriptor) that the reflection helpers of MiscUtils and PayButtonBinder read;
// only the members called (fqName is what the annotation lists look an annotation up by).
package annotations;

import java.util.Map;

import names.QualifiedName;
import names.SimpleName;

public interface AnnotationDescriptor {
    QualifiedName fqName();

    Map<SimpleName, Object> allValueArguments();
}
