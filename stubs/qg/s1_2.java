// Stand-in for a kotlin-reflect internal (the formatter of one annotation argument)
// that TaskDispatcher's reflection cases call; only the members called.
package qg;

import kotlin.jvm.functions.Function1;

public final class s1_2 {
    public static final Function1<Object, CharSequence> e = entry -> {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    };
}
