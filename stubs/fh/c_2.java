// Stand-in for a kotlin-reflect internal (maps a Java annotation to an annotation descriptor) that
// DispatchLambda kind 19 calls; only the members called.
package fh;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public Object b(lh.a_2 annotation, b5.a_2 context, boolean freshlyLoaded) {
        throw new UnsupportedOperationException("kotlin-reflect annotation mapping is not rebuilt");
    }
}
