// Stand-in for a kotlin-reflect internal (the filter kind 22 drops constructors with)
// that TaskDispatcher's reflection cases call; only the members called.
package ch;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    public static final Function1<Object, Boolean> c = constructor -> {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    };
}
