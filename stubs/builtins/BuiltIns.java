// Stand-in for a kotlin-reflect internal (the built-in classes of a module) that MiscUtils' function-type helpers
// call; only the members called. The reflection runtime that would answer these is not rebuilt here.
package builtins;

import descriptors.ClassRef;
import descriptors.DeclarationRef;

public abstract class BuiltIns {
    public static boolean isBuiltIn(DeclarationRef declaration) {
        // Always throws here, whereas kotlin-reflect returns whether the declaration is built in.
        throw new UnsupportedOperationException("kotlin-reflect built-ins are not available");
    }

    public abstract ClassRef getSuspendFunction(int parameterCount);

    public abstract ClassRef getBuiltInClassByName(String simpleName);
}
