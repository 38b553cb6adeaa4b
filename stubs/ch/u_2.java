// Stand-in for a kotlin-reflect internal (a runtime Java constructor a)
// that TaskDispatcher's reflection cases call; only the members called.
package ch;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;

public class u_2 {
    public Constructor<?> a;

    /**
     * Both methods always throw in this stub, where kotlin-reflect's class returns lists.
     */
    public List<Object> g(Type[] parameterTypes, Annotation[][] parameterAnnotations, boolean isVarArgs) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public List<Object> getTypeParameters() {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
