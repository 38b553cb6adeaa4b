// Stand-in for a kotlin-reflect internal (writes an annotation's arguments to a visitor) that
// DispatchLambda kind 27 calls; only the members called.
package ig;

import java.lang.annotation.Annotation;

public final class j_2 {

    private j_2() {
    }

    public static void n(Object visitor, Annotation annotation, Class<?> annotationType) {
        throw new UnsupportedOperationException("kotlin-reflect annotation loading is not rebuilt");
    }
}
