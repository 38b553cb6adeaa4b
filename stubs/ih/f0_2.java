// Stand-in for a kotlin-reflect internal (a lazy Java type-parameter descriptor) that
// DispatchLambda kind 20 creates; only the constructor called.
package ih;

import ch.g0_2;
import wg.d;

public class f0_2 {
    private final b5.a_2 context;
    private final g0_2 javaTypeParameter;
    private final int index;
    private final d containingDeclaration;

    public f0_2(b5.a_2 context, g0_2 javaTypeParameter, int index, d containingDeclaration) {
        this.context = context;
        this.javaTypeParameter = javaTypeParameter;
        this.index = index;
        this.containingDeclaration = containingDeclaration;
    }
}
