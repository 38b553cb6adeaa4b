// Stand-in for a kotlin-reflect internal (names of built-in annotation classes) that MiscUtils' function-type
// helpers read; only the fields read.
package builtins;

import names.QualifiedName;

public final class BuiltinNames {
    public static final QualifiedName parameterNameAnnotation = new QualifiedName("kotlin.ParameterName");
    public static final QualifiedName extensionFunctionTypeAnnotation = new QualifiedName("kotlin.ExtensionFunctionType");

    private BuiltinNames() {
    }
}
