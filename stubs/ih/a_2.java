// Stand-in for a kotlin-reflect internal (a Java member index with a member filter) that
// DispatchLambda kind 21 reads; only the members used.
package ih;

import kotlin.jvm.functions.Function1;

public class a_2 {
    public Function1<Object, Boolean> b;
}
