// Stand-in for a kotlin-reflect internal (a runtime Java method) that DispatchLambda kind 21
// reads; only the members used.
package ch;

import java.lang.reflect.Method;
import java.util.List;

import uh.f_2;

public abstract class a0_2 {
    public Method a;

    public abstract f_2 f();

    public abstract List<h0_2> k();
}
