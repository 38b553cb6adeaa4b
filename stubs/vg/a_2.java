// Stand-in for a kotlin-reflect internal (the member scope kind 13 gives a new class descriptor)
// that TaskDispatcher's reflection cases call; only the members called.
package vg;

public class a_2 {
    public a_2(ki.t_2 storageManager, zg.o_2 classDescriptor) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
