// Stand-in for a kotlin-reflect internal (a reflected function: its owner e and JVM signature f)
// that TaskDispatcher's reflection cases call; only the members called.
package qg;

import java.util.Collection;

public class d0_2 {
    public Owner e;
    public String f;

    public interface Owner {
        Collection<wg.v_2> h();

        Collection<wg.v_2> i(uh.f_2 name);
    }
}
