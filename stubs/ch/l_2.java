// Stand-in for a kotlin-reflect internal (the mapper kind 22 wraps constructors with)
// that TaskDispatcher's reflection cases call; only the members called.
package ch;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    public static final Function1<Object, u_2> c = constructor -> {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    };
}
