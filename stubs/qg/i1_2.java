// Stand-in for a kotlin-reflect internal (the function computing one argument's Java type)
// that TaskDispatcher's reflection cases call; only the members called.
package qg;

public class i1_2 {
    public i1_2(k1_2 type, int index, Object javaTypeArguments) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
