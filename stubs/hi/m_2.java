// Stand-in for a kotlin-reflect internal (deserialization components with the annotation loader e)
// that TaskDispatcher's reflection cases call; only the members called.
package hi;

import java.util.Collection;
import java.util.List;

public class m_2 {
    public Loader e;

    public interface Loader {
        List<Object> h(ph.q0_2 proto, rh.f_2 nameResolver);

        Collection<Object> e(Object container, ph.t_2 proto);
    }
}
