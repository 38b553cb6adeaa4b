// Stand-in for a kotlin-reflect internal (a Java class member scope: context b, class n, Java class o)
// that TaskDispatcher's reflection cases call; only the members called.
package ih;

import java.util.List;

public class m_2 {
    public b5.a_2 b;
    public Object context;
    public i_2 owner;
    public Object javaClass;
    public boolean skipRefinement;
    public Object mainScope;

    public m_2(Object context, i_2 owner, Object javaClass, boolean skipRefinement, Object mainScope) {
        this.context = context;
        this.owner = owner;
        this.javaClass = javaClass;
        this.skipRefinement = skipRefinement;
        this.mainScope = mainScope;
    }

    public wg.g_2 n;
    public Object o;

    public ValueParameters u(b5.a_2 context, gh.b_2 descriptor, List<?> parameters) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public Object L(wg.g_2 classDescriptor) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public void x(List<?> parameters, gh.b_2 descriptor, int index, ch.a0_2 method, Object returnType,
            Object varargElementType) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public static class ValueParameters {
        public boolean a;
        public Object b;
    }
}
