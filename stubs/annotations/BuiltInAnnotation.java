// Stand-in for a kotlin-reflect internal (an annotation of a built-in annotation class, with its arguments) that
// MiscUtils.createFunctionType adds; only the members called.
package annotations;

import java.util.Map;

import builtins.BuiltIns;
import names.QualifiedName;
import names.SimpleName;

public final class BuiltInAnnotation implements AnnotationDescriptor {
    private final BuiltIns builtIns;
    private final QualifiedName fqName;
    private final Map<SimpleName, Object> arguments;

    public BuiltInAnnotation(BuiltIns builtIns, QualifiedName fqName, Map<SimpleName, Object> arguments) {
        this.builtIns = builtIns;
        this.fqName = fqName;
        this.arguments = arguments;
    }

    @Override
    public QualifiedName fqName() {
        return fqName;
    }

    @Override
    public Map<SimpleName, Object> allValueArguments() {
        return arguments;
    }
}
