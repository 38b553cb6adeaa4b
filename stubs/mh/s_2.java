// Stand-in for a kotlin-reflect internal (a builder of predefined signature enhancements) that
// DispatchLambda kind 24 calls; only the members called.
package mh;

public class s_2 {

    public void c(String type, i_2... qualifiers) {
        throw new UnsupportedOperationException("kotlin-reflect predefined enhancements are not rebuilt");
    }
}
