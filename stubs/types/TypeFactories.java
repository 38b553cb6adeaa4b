// Stand-in for a kotlin-reflect internal (the factory of simple Kotlin types) that MiscUtils.createFunctionType
// calls; only the member called. The reflection runtime that would build the type is not rebuilt here.
package types;

import java.util.List;

import annotations.AnnotationsHolder;
import descriptors.ClassRef;

public final class TypeFactories {
    private TypeFactories() {
    }

    public static SimpleTypeRef createSimpleType(AnnotationsHolder annotations, ClassRef classifier,
                                                 List<TypeArgument> arguments) {
        throw new UnsupportedOperationException("kotlin-reflect type construction is not available");
    }
}
