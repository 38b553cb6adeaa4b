// Stand-in for a kotlin-reflect internal (a type constructor with its supertypes)
// that TaskDispatcher's reflection cases call; only the members called.
package li;

import java.util.Collection;

public interface h_2 {
    Collection<Object> i();
}
