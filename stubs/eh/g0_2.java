// Stand-in for a kotlin-reflect internal (states of nullability annotations keyed by package
// name) that DispatchLambda kind 18 reads; only the members used.
package eh;

import java.util.Map;

import uh.c_2;

public class g0_2 {
    public Map<c_2, Object> b;
}
