// Stand-in for a kotlin-reflect internal (turning a type into an invariant type argument) that
// MiscUtils.createFunctionType calls; only the member called.
package kotlinsupport;

import types.TypeArgument;
import types.TypeRef;

public final class TypeHelpers {
    private TypeHelpers() {
    }

    public static TypeArgument toTypeProjection(TypeRef type) {
        return () -> type;
    }
}
