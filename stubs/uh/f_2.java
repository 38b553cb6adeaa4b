// Stand-in for a kotlin-reflect internal (a name)
// that TaskDispatcher's reflection cases call; only the members called.
package uh;

public class f_2 {
    public static f_2 e(String name) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
