// Stand-in for a kotlin-reflect internal (computes the projection of an erased type parameter)
// that DispatchLambda kind 23 calls; only the members called.
package jh;

import li.c0_2;
import li.x0_2;
import wg.w0_2;

public interface e_2 {

    x0_2 g(w0_2 typeParameter, a_2 attributes, c0_2 erasedUpperBound);
}
