// Stand-in for a kotlin-reflect internal (a hook given a class's constructors)
// that TaskDispatcher's reflection cases call; only the members called.
package ci;

import java.util.List;

public interface a_2 {
    void a(wg.g_2 classDescriptor, List<?> constructors);
}
