// Stand-in for a kotlin-reflect internal (an equality test of type constructors) that PayHelpers implements;
// only the member overridden.
package mi;

import li.u0_2;

public interface c_2 {

    boolean d(u0_2 first, u0_2 second);
}
