// Stand-in for a kotlin-reflect internal (a lazily computed value holder)
// that TaskDispatcher's reflection cases call; only the members called.
package li;

import kotlin.jvm.functions.Function0;

public class f0_2 {
    public Function0<?> c;
}
