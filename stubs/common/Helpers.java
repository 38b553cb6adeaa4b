// Stand-in for a kotlin-reflect internal (computes a function's JVM descriptor) that PayButtonBinder's
// signature-enhancement case calls; only that member. The program's helpers of this class are not here.
package common;

import descriptors.FunctionDescriptor;

public final class Helpers {

    private Helpers() {
    }

    /** defaultsMask: the Kotlin default-argument mask as the callers pass it (3: both flags defaulted). */
    public static String jvmDescriptor(FunctionDescriptor function, int defaultsMask) {
        throw new UnsupportedOperationException("JVM descriptors need the kotlin-reflect descriptor runtime");
    }
}
