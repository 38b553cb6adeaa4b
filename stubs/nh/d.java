// Stand-in for a kotlin-reflect internal (a member visitor collecting member annotations) that
// DispatchLambda kind 27 uses; only the members used.
package nh;

import java.util.HashMap;

public class d {
    public final h_2 a;
    public final HashMap<Object, Object> b;
    private final HashMap<Object, Object> constants;

    public d(h_2 a, HashMap<Object, Object> b, HashMap<Object, Object> constants) {
        this.a = a;
        this.b = b;
        this.constants = constants;
    }

    public MemberVisitor a(uh.f_2 name, String desc) {
        throw new UnsupportedOperationException("kotlin-reflect annotation loading is not rebuilt");
    }

    /** The visitor of one method or constructor. */
    public interface MemberVisitor {

        Object a(Object annotationClassId, bh.a_2 source);

        Object c(int index, Object annotationClassId, bh.a_2 source);

        void b();
    }
}
