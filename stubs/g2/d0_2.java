// Stand-in for a Lottie internal (a parser of one value type from a JSON reader, given a scale) that
// PayHelpers implements as its scale parser; only the member overridden.
package g2;

import h2.b_2;

public interface d0_2<V> {

    V O(b_2 reader, float scale);
}
