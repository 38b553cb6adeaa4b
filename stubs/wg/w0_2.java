// Stand-in for a kotlin-reflect internal (a type parameter descriptor) that DispatchLambda kind 23
// calls; only the members called.
package wg;

import java.util.List;

import li.c0_2;

public interface w0_2 {

    w0_2 a();

    c0_2 h();

    Object e();

    List<c0_2> getUpperBounds();
}
