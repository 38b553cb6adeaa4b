// Stand-in for a kotlin-reflect internal (a callable member descriptor) that DispatchLambda kinds
// 14, 17, 20 and 26 use; only the members called.
package wg;

import java.util.List;

import zg.a1_2;

public interface d {

    c_2 Z();

    Object b_5();

    List<a1_2> Q();

    Object getAnnotations();
}
