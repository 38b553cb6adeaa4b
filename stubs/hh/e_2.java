// Stand-in for a kotlin-reflect internal (a lazy Java type-parameter resolver) that DispatchLambda
// kind 20 reads; only the members used.
package hh;

import java.util.Map;

import ch.g0_2;
import wg.d;

public class e_2 {
    public b5.a_2 a;
    public d b;
    public int c;
    public Map<g0_2, Integer> d;
}
