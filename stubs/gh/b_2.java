// Stand-in for a kotlin-reflect internal (a Java class constructor descriptor)
// that TaskDispatcher's reflection cases call; only the members called.
package gh;

import java.util.List;

/**
 * Every method throws UnsupportedOperationException, so any call fails, where the kotlin-reflect
 * descriptor it imitates creates and sets up a constructor descriptor.
 */
public class b_2 {
    public static b_2 H0(wg.g_2 classDescriptor, Object annotations, boolean isPrimary, Object source) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public void F0(List<?> valueParameters, Object visibility, List<?> typeParameters) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public void E0(List<?> valueParameters, Object visibility) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public void y0(boolean value) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public void z0(boolean value) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public void A0(Object type) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
