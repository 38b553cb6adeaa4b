// Stand-in for a kotlin-reflect internal (a runtime Java method: the Method a, name f, return
// type j, value parameters k) that the reflection cases of TaskDispatcher and DispatchLambda use;
// only the members used.
package ch;

import java.lang.reflect.Method;
import java.util.List;

public abstract class a0_2 {
    public Method a;

    public abstract uh.f_2 f();

    public abstract Object j();

    public abstract List<h0_2> k();
}
