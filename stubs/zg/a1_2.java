// Stand-in for a kotlin-reflect internal (a value parameter descriptor) whose type DispatchLambda
// kind 26 reads; only the members called.
package zg;

import li.c0_2;

public interface a1_2 {

    c0_2 getType();
}
