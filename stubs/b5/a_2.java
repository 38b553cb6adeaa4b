// Stand-in for a kotlin-reflect internal (a lazy Java resolver context) that DispatchLambda kinds
// 19, 20 and 22 use; only the members used.
package b5;

import hh.e_2;
import kotlin.Lazy;

public final class a_2 {
    public final hh.a_2 a;
    public final e_2 b;
    public final Lazy<?> c;

    public a_2(hh.a_2 a, e_2 b, Lazy<?> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
