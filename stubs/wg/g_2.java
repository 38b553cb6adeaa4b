// Stand-in for a kotlin-reflect internal (a class descriptor)
// that TaskDispatcher's reflection cases call; only the members called.
package wg;

import java.util.List;

public interface g_2 {
    li.h0_2 h();

    List<Object> l();
}
