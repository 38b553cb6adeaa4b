// Stand-in for a kotlin-reflect internal (a type constructor with lazily computed supertypes)
// that TaskDispatcher's reflection cases call; only the members called.
package mi;

import kotlin.Lazy;

public class k_2 {
    public Lazy<?> e;
}
