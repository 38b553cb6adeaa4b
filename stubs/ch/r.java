// Stand-in for a kotlin-reflect internal (a runtime Java class: the Class a, its methods and
// structure) that the reflection cases of TaskDispatcher and DispatchLambda call; only the
// members called.
package ch;

import java.util.List;

public abstract class r implements lh.g_2 {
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

    public abstract boolean l();

    public abstract uh.c_2 f();
}
