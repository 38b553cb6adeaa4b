// Stand-in for a kotlin-reflect internal (a runtime Java class: the Class a and its methods)
// that TaskDispatcher's reflection cases call; only the members called.
package ch;

import java.util.List;

public class r {
    public Class<?> a;

    public boolean o() {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public boolean k() {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public List<a0_2> j() {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public List<a0_2> g() {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
