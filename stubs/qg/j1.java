// Stand-in for a kotlin-reflect internal (the function computing a reflected type's Java type arguments)
// that TaskDispatcher's reflection cases call; only the members called.
package qg;

public class j1 {
    public j1(k1_2 type, int kind) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
