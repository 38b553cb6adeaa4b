// Stand-in for a kotlin-reflect internal (the Java resolver components that kind 16 copies)
// that the reflection cases of TaskDispatcher (and, passed on, DispatchLambda) use; only the members called.
package hh;

import java.util.Collection;
import java.util.List;

/**
 * Each field is public and mutable and is set from the constructor argument of the same name; x,
 * like g, stays null.
 */
public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d_2;
    public Object e;
    public Object f;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Additional r;
    public Object s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    // Not set by the copy constructor.
    public Object g;
    public Object x;

    public a_2(
            Object a,
            Object b,
            Object c,
            Object d_2,
            Object e,
            Object f,
            Object h,
            Object i,
            Object j,
            Object k,
            Object l,
            Object m,
            Object n,
            Object o,
            Object p,
            Object q,
            Additional r,
            Object s,
            Object t,
            Object u,
            Object v,
            Object w) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d_2 = d_2;
        this.e = e;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    public interface Additional {
        Collection<Object> e(b5.a_2 context, List<?> constructors);
    }
}
