// Stand-in for a kotlin-reflect internal (the lazy annotation reading of Java declarations) that
// CardBindingLambda's case 8 calls; only the members called.
package shared;

import context.ResolverContext;
import javamodel.JavaFieldModel;

public final class SharedUtils {

    private SharedUtils() {
    }

    /**
     * Throws, unlike kotlin-reflect, which returns lazy annotations.
     */
    public static Object resolveAnnotations(ResolverContext context, JavaFieldModel owner) {
        throw new UnsupportedOperationException("Java annotation resolution is not rebuilt; use kotlin-reflect");
    }
}
