// Stand-in for a kotlin-reflect internal (a lazy Java class member scope) that DispatchLambda kind
// 22 creates; only the constructor called.
package ih;

public class m_2 {
    private final Object context;
    private final i_2 owner;
    private final Object javaClass;
    private final boolean skipRefinement;
    private final Object mainScope;

    public m_2(Object context, i_2 owner, Object javaClass, boolean skipRefinement, Object mainScope) {
        this.context = context;
        this.owner = owner;
        this.javaClass = javaClass;
        this.skipRefinement = skipRefinement;
        this.mainScope = mainScope;
    }
}
